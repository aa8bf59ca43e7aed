// Stand-in for AppLovin's native ad loader (outside code): setLoaded keeps the native ad that loaded.
package com.applovin.impl.sdk.nativeAd;

public class NativeAdLoader {
    public AppLovinNativeAdImpl loaded;

    public static void setLoaded(NativeAdLoader loader, AppLovinNativeAdImpl ad) {
        loader.loaded = ad;
    }
}
