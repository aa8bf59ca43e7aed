// Stand-in for androidx.lifecycle's Observer (outside code).
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
