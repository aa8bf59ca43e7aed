// Stand-in for androidx.work's TimeLimiter (outside code): stopTarget is the launcher that stops timed-out work.
package scheduling;

public final class WorkStopper {
    public final Object stopTarget;

    public WorkStopper(Object stopTarget) {
        this.stopTarget = stopTarget;
    }
}
