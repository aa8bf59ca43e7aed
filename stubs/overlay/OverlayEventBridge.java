// Stand-in for the ads SDK's overlay event bridge (outside code): keeps its token and state and records each event it sends.
package overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OverlayEventBridge {
    public String token;
    public Object pending;
    public boolean shown;
    public final List<String> sent = new ArrayList<>();

    public void sendEvent(Map params, String name) {
        sent.add(name + params);
    }
}
