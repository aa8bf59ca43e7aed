// Stand-in for Play Asset Delivery's pack-list sync (outside code): markSynced records that the pack list arrived.
package com.google.android.play.core.assetpacks;

public class PackListSync {
    public volatile boolean synced;

    public void markSynced() {
        synced = true;
    }
}
