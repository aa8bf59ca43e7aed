// Stand-in for androidx.work's WorkForegroundRunnable (outside code): the work's future and its worker.
package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkForegroundRunnable {
    public final SettableFuture future;
    public final ListenableWorker worker;

    public WorkForegroundRunnable(SettableFuture future, ListenableWorker worker) {
        this.future = future;
        this.worker = worker;
    }
}
