// Stand-in for AppLovin's ad click listener (outside code).
package com.applovin.sdk;

/**
 * Declares no adClicked, unlike AppLovin's interface.
 */
public interface AppLovinAdClickListener {
}
