// Stand-in for androidx.lifecycle's DispatchQueue (outside code): queue holds the queued runnables, drainQueue() runs them in order.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public class DispatchQueue {
    public final Queue<Runnable> queue = new ArrayDeque<>();

    public void drainQueue() {
        Runnable runnable;
        // Runs every queued runnable, without the library's guard against re-entry or its check
        // that stops draining while paused.
        while ((runnable = queue.poll()) != null) {
            runnable.run();
        }
    }
}
