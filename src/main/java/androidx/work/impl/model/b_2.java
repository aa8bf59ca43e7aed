package androidx.work.impl.model;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * An insert statement bound to the database; kind picks the table it writes.
 */
public final class b_2 {
    public final WorkDatabase_Impl a;
    public final int kind;

    public b_2(WorkDatabase_Impl database, int kind) {
        this.a = database;
        this.kind = kind;
    }
}
