/*
 * Only pairs a database with an int kind, both set once; this class prepares and runs no
 * statement.
 */
package androidx.work.impl.model;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * A shared SQL statement bound to the database; kind picks which statement.
 */
public final class SharedSQLiteStatement {
    public final WorkDatabase_Impl database;
    public final int kind;

    public SharedSQLiteStatement(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
