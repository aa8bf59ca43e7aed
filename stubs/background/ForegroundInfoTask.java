// Stand-in for androidx.work's WorkForegroundRunnable (outside code): the work's future and its worker.
package background;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ForegroundInfoTask {
    public final SettableFuture future;
    public final ListenableWorker worker;

    public ForegroundInfoTask(SettableFuture future, ListenableWorker worker) {
        this.future = future;
        this.worker = worker;
    }
}
