// Stand-in for androidx.work's WorkForegroundRunnable (outside code): the work's future and its worker.
package background;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.i_2;

public final class ForegroundInfoTask {
    public final i_2 future;
    public final ListenableWorker worker;

    public ForegroundInfoTask(i_2 future, ListenableWorker worker) {
        this.future = future;
        this.worker = worker;
    }
}
