// Stand-in for AppLovin's ad object (outside code): the placeholder ad the stand-in ad service loads.
package com.applovin.sdk;

/**
 * A class here; AppLovin's AppLovinAd is an interface.
 */
public class AppLovinAd {
    public final AppLovinAdSize size;
    public final String zoneId;

    public AppLovinAd(AppLovinAdSize size, String zoneId) {
        this.size = size;
        this.zoneId = zoneId;
    }
}
