// Stand-in for androidx.work's ListenableWorker (outside code): its foreground info arrives as a future.
package androidx.work;

import com.google.common.util.concurrent.C_2;

public class ListenableWorker {
    /** A worker with no foreground info of its own gives a future of null. */
    public C_2 getForegroundInfoAsync() {
        return new C_2(null);
    }
}
