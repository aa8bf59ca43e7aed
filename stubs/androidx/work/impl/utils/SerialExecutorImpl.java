// Stand-in for androidx.work's SerialExecutorImpl (outside code): runs its queued tasks one after another on an executor.
package androidx.work.impl.utils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutorImpl {
    private final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutorImpl(Executor executor) {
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
