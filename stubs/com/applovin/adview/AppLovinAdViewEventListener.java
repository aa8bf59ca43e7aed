// Stand-in for AppLovin's ad view event listener (outside code).
package com.applovin.adview;

/**
 * Declares no callbacks, unlike AppLovin's interface.
 */
public interface AppLovinAdViewEventListener {
}
