// Stand-in for Play Billing's internal log transport (outside code): hands log records to a datatransport
// transport; a disabled one drops them.
package logging;

import android.util.Log;

import com.google.android.datatransport.runtime.TransportRuntime;

public final class LogTransport {
    public final int kind;
    public TransportRuntime.Transport transport;
    public boolean disabled;

    public LogTransport(int kind) {
        this.kind = kind;
    }

    public void send(Object record) {
        if (disabled) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        transport.send(record);
    }
}
