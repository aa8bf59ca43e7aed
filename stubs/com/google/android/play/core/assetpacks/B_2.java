// Stand-in for Play Asset Delivery's AssetPackLocation (outside code): c is the pack's folder.
package com.google.android.play.core.assetpacks;

public final class B_2 {
    public final String c;

    public B_2(String c) {
        this.c = c;
    }
}
