// Stand-in for AppLovin's ad service (outside code): a load hands a placeholder ad to the listener;
// a load for an empty zone id fails.
package com.applovin.sdk;

public final class AppLovinAdService {
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Always succeeds at once on the calling thread, unlike AppLovin, which loads over the
        // network.
        listener.adReceived(new AppLovinAd(size, null));
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.failedToReceiveAd(NO_FILL);
        } else {
            listener.adReceived(new AppLovinAd(AppLovinAdSize.BANNER, zoneId));
        }
    }
}
