// Stand-in for WorkManager's generated Room database (outside code): the database the DAO helpers are bound to.
package androidx.work.impl;

public class WorkDatabase_Impl {
}
