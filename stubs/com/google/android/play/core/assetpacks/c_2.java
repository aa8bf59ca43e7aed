// Stand-in for Play Asset Delivery's AssetPackStateUpdateListener (outside code).
package com.google.android.play.core.assetpacks;

public interface c_2 {
    /** update is a bs. */
    void onStateUpdate(Object update);
}
