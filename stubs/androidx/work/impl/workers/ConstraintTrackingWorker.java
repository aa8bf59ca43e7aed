// Stand-in for androidx.work's ConstraintTrackingWorker (outside code): b is its lock, c says the constraints are unmet, d its result future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.i_2;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object b = new Object();
    public volatile boolean c;
    public final i_2 d = new i_2();
}
