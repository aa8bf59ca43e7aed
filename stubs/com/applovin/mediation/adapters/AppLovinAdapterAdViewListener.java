// Stand-in for AppLovin's mediation ad-view listener (outside code): setLoadedAd keeps the ad that loaded.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public AppLovinAd loadedAd;

    public static void setLoadedAd(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        listener.loadedAd = ad;
    }
}
