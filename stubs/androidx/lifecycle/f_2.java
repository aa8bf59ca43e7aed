// Stand-in for androidx.lifecycle's DispatchQueue (outside code): d holds the queued runnables, a() runs them in order.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public class f_2 {
    public final Queue<Runnable> d = new ArrayDeque<>();

    public void a() {
        Runnable runnable;
        while ((runnable = d.poll()) != null) {
            runnable.run();
        }
    }
}
