// Stand-in for androidx.work's future cancellation marker (outside code): a cancelled future's value.
package androidx.work.impl.utils.futures;

public final class Cancellation {
    public final boolean wasInterrupted;

    public Cancellation(boolean interrupted) {
        this.wasInterrupted = interrupted;
    }
}
