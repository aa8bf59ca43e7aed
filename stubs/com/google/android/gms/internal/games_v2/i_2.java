// Stand-in for Play Games' players client holder (outside code): a is the sign-in client, b the players client.
package com.google.android.gms.internal.games_v2;

public final class i_2 {
    public final o_2 a;
    public final e_2 b;

    public i_2(o_2 a, e_2 b) {
        this.a = a;
        this.b = b;
    }
}
