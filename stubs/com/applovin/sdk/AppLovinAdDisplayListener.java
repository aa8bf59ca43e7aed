// Stand-in for AppLovin's ad display listener (outside code).
package com.applovin.sdk;

/**
 * Lacks the adHidden callback that AppLovin's interface declares.
 */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);
}
