// Stand-in for androidx.work's SettableFuture (outside code): set once with a value, from another future, or cancelled (value then holds a Cancellation).
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.CompletedFuture;

public class SettableFuture {
    public volatile Object value;
    private boolean done;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    /** Takes the other future's value; when this one is already cancelled the other is cancelled too. */
    public boolean setFuture(CompletedFuture future) {
        if (value instanceof Cancellation) {
            future.cancel(((Cancellation) value).wasInterrupted);
            return false;
        }
        // Copies the value at once, where the library's setFuture follows the other future and
        // also carries over its failure or cancellation.
        return set(future.value);
    }

    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) {
            return false;
        }
        done = true;
        value = new Cancellation(mayInterruptIfRunning);
        return true;
    }
}
