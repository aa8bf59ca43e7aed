package androidx.work.impl.model;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * A shared SQL statement bound to the database; kind picks which statement.
 */
public final class h_2 {
    public final WorkDatabase_Impl a;
    public final int kind;

    public h_2(WorkDatabase_Impl database, int kind) {
        this.a = database;
        this.kind = kind;
    }
}
