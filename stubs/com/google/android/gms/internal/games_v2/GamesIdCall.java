// Stand-in for a Play Games call on one id (outside code): kind 0 reveals achievement id, 1 unlocks
// it, 4 asks for leaderboard id's screen.
package com.google.android.gms.internal.games_v2;

public final class GamesIdCall {
    public final String id;
    public final int kind;

    public GamesIdCall(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
