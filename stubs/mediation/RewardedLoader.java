// Stand-in for a mediation adapter's rewarded loader (outside code): the platform listener,
// an optional load listener, the show callback it installs and where the loaded ad is kept.
package mediation;

import com.google.android.gms.ads.FullScreenContentCallback;
import mediationapi.AdEventListener;
import mediationapi.AdHolder;

public class RewardedLoader {
    public final AdEventListener listener;
    public final AdEventListener loadListener;
    public final FullScreenContentCallback contentCallback;
    public final AdHolder adHolder = new AdHolder();

    public RewardedLoader(AdEventListener listener, AdEventListener loadListener, FullScreenContentCallback contentCallback) {
        this.listener = listener;
        this.loadListener = loadListener;
        this.contentCallback = contentCallback;
    }
}
