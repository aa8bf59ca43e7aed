// Stand-in for Google Mobile Ads' overlay event (outside code): a code and a token.
package com.google.android.gms.internal.ads;

public final class Qx {
    public final int a;
    public final String b;

    public Qx(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
