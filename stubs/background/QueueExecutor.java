// Stand-in for androidx.work's SerialExecutor (outside code): runs its queued tasks one after another on an executor.
package background;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class QueueExecutor {
    private final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public QueueExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Hands the next queued task, if any, to the executor. */
    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
