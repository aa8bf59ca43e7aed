// Stand-in for Play Games' compare-profile call (outside code): other player's id a and name b,
// the player's own name c.
package com.google.android.gms.internal.games_v2;

public final class v_2 {
    public final String a;
    public final String b;
    public final String c;

    public v_2(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
