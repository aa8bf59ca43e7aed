// Stand-in for androidx.profileinstaller's DiagnosticsCallback (outside code).
package androidx.profileinstaller;

public interface c_2 {
    void d();

    void e(int code, Object data);
}
