// Stand-in for AppLovin's native ad (outside code): a placeholder ad object.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
