// Stand-in for a mediation adapter's rewarded loader (outside code): the platform listener,
// an optional load listener, the show callback it installs and where the loaded ad is kept.
package mediation;

import adsdk.FullScreenCallback;
import mediationapi.AdEventListener;
import mediationapi.AdHolder;

public class RewardedLoader {
    public final AdEventListener listener;
    public final AdEventListener loadListener;
    public final FullScreenCallback contentCallback;
    public final AdHolder adHolder = new AdHolder();

    public RewardedLoader(AdEventListener listener, AdEventListener loadListener, FullScreenCallback contentCallback) {
        this.listener = listener;
        this.loadListener = loadListener;
        this.contentCallback = contentCallback;
    }
}
