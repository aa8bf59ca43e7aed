// Stand-in for Play Games' submit-score call (outside code): score b on leaderboard a.
package com.google.android.gms.internal.games_v2;

public final class u_2 {
    public final String a;
    public final long b;

    public u_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
