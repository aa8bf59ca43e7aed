// Stand-in for androidx.work's ListenableWorker (outside code): its foreground info arrives as a future.
package androidx.work;

import com.google.common.util.concurrent.CompletedFuture;

public class ListenableWorker {
    /** A worker with no foreground info of its own gives a future of null. */
    public CompletedFuture getForegroundInfoAsync() {
        // Completes with null here, while the library's default fails the future with an
        // IllegalStateException.
        return new CompletedFuture(null);
    }
}
