// Stand-in for Play Asset Delivery's AssetPackState (outside code): pack name a, status b (1 pending,
// 2 downloading, 4 completed, 5 failed), error code c, bytes downloaded d of total e.
package com.google.android.play.core.assetpacks;

public final class bs {
    public final String a;
    public final int b;
    public final int c;
    public final long d;
    public final long e;

    public bs(String a, int b, int c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
