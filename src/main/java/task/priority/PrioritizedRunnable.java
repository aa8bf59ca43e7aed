/*
 * Wraps a task and runs it in a way set by kind. Kind 0 first resets the calling thread to default
 * priority. Kind 1 runs the task unchanged and uses the task's toString. Any other kind catches an
 * Exception from the task and logs it instead of throwing.
 */
package task.priority;

import logging.Logger;

public final class PrioritizedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public final void run() {
        switch (kind) {
                        case 0:
                // The priority stays changed on this thread after the task returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                task.run();
                return;
            case 1:
                task.run();
                return;
            default:
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    Logger.error("Executor", "Background execution failure.", e);
                    return;
                }
        }
    }

    public final String toString() {
        switch (kind) {
            case 1:
                return task.toString();
            default:
                return super.toString();
        }
    }

    public PrioritizedRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }
}
