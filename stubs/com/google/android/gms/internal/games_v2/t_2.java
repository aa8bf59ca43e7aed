// Stand-in for a Play Games call with an amount (outside code): c 0 adds b steps to achievement a,
// 2 adds b to event a, 5 loads the player's score on leaderboard a (b is the collection).
package com.google.android.gms.internal.games_v2;

public final class t_2 {
    public final String a;
    public final int b;
    public final int c;

    public t_2(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
