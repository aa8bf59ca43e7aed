// Stand-in for androidx.profileinstaller's DiagnosticsCallback (outside code).
package androidx.profileinstaller;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
