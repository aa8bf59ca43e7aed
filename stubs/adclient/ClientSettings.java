// Stand-in for the ads SDK's client settings (outside code): flag values, each flag's default unless set here.
package adclient;

import com.google.android.gms.internal.ads.Flag;

import java.util.HashMap;
import java.util.Map;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<Flag, Object> values = new HashMap<>();

        public synchronized Object get(Flag flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }
}
