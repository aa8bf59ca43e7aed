// Stand-in for the ads SDK's client settings (outside code): flag values, each flag's default unless set here.
package adclient;

import com.google.android.gms.internal.ads.X8;

import java.util.HashMap;
import java.util.Map;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<X8, Object> values = new HashMap<>();

        public synchronized Object get(X8 flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }
}
