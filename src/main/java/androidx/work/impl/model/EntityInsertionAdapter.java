/*
 * Holds only the database and an int kind, both fixed at construction; the class itself runs no
 * SQL.
 */
package androidx.work.impl.model;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * An insert statement bound to the database; kind picks the table it writes.
 */
public final class EntityInsertionAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public EntityInsertionAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
