// Stand-in for androidx.activity's lifecycle observer lambda (outside code): kind 0 ties a back dispatcher (a) to its activity (b).
package androidx.activity;

public final class g_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public g_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
