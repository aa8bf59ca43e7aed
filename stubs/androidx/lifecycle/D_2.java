// Stand-in for androidx.lifecycle's Observer (outside code).
package androidx.lifecycle;

public interface D_2 {
    void a(Object value);
}
