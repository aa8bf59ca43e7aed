// Stand-in for androidx.activity's lifecycle observer lambda (outside code): kind 0 ties a back dispatcher to its activity.
package androidx.activity;

public final class BackDispatcherObserver {
    public final int kind;
    public final Object dispatcher;
    public final Object activity;

    public BackDispatcherObserver(int kind, Object dispatcher, Object activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
