// Stand-in for Google Mobile Ads' InterstitialAd (outside code): a loaded interstitial and the
// callback its show events go to.
package fullscreen;

import adsdk.FullScreenCallback;

public abstract class InterstitialBase {
    public FullScreenCallback contentCallback;

    public void setContentCallback(FullScreenCallback callback) {
        this.contentCallback = callback;
    }
}
