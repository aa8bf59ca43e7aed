// Stand-in for Play Asset Delivery's AssetPackStateUpdateListener (outside code).
package com.google.android.play.core.assetpacks;

/**
 * Takes Object here, unlike Play Asset Delivery, which passes an AssetPackState.
 */
public interface AssetPackStateUpdateListener {
    /** update is an AssetPackState. */
    void onStateUpdate(Object update);
}
