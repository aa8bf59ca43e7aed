// Stand-in for androidx.work's TimeLimiter (outside code): stopTarget is the launcher that stops timed-out work.
package androidx.work.impl.background.greedy;

public final class TimeLimiter {
    public final Object stopTarget;

    public TimeLimiter(Object stopTarget) {
        this.stopTarget = stopTarget;
    }
}
