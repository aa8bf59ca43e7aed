// Stand-in for Play Asset Delivery's AssetPackManager (outside code); LocalAssetPackManager is the implementation.
package com.google.android.play.core.assetpacks;

/**
 * Declares no methods here, unlike Play Asset Delivery's interface.
 */
public interface AssetPackManager {
}
