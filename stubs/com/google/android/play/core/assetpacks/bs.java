// Stand-in for Play Asset Delivery's AssetPackState (outside code): pack name a, status b (1 pending,
// 2 downloading, 4 completed, 5 failed), bytes downloaded d of total e.
package com.google.android.play.core.assetpacks;

public final class bs {
    public final String a;
    public final int b;
    public final long d;
    public final long e;

    public bs(String a, int b, long d, long e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
