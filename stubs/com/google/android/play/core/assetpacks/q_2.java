// Stand-in for Play Asset Delivery's pack-list sync (outside code): f records that the pack list arrived.
package com.google.android.play.core.assetpacks;

public class q_2 {
    public volatile boolean synced;

    public void f() {
        synced = true;
    }
}
