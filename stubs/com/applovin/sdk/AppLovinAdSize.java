// Stand-in for AppLovin's ad size (outside code).
package com.applovin.sdk;

/**
 * Only two sizes exist here, with no width or height, unlike AppLovin's class.
 */
public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize("BANNER");
    public static final AppLovinAdSize MREC = new AppLovinAdSize("MREC");

    private final String label;

    private AppLovinAdSize(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
