// Stand-in for Play Asset Delivery's AssetPackLocation (outside code): path is the pack's folder.
package com.google.android.play.core.assetpacks;

public final class AssetPackLocation {
    /**
     * Only the pack folder is kept here; Play Asset Delivery's location also gives assetsPath and
     * the storage method.
     */
    public final String path;

    public AssetPackLocation(String path) {
        this.path = path;
    }
}
