// Stand-in for the ads SDK's loaded-ad cache (outside code): loaded ads by slot id.
package adcache;

import java.util.HashMap;
import java.util.Map;

public final class AdCache {
    public final Map<String, Object> ads = new HashMap<>();
}
