// Stand-in for a Play Games call on one id (outside code): b 0 reveals achievement a, 1 unlocks it,
// 4 asks for leaderboard a's screen.
package com.google.android.gms.internal.games_v2;

public final class r_2 {
    public final String a;
    public final int b;

    public r_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
