// Stand-in for a Play Games call without arguments (outside code), picked by kind: 2 the
// achievements screen (SHOW_ACHIEVEMENTS), 3 the current player (CURRENT_PLAYER), 8 load
// achievements, 13 the player's id, 16 load friends.
package com.google.android.gms.ads.internal.overlay;

public final class GamesCall {
    public static final GamesCall SHOW_ACHIEVEMENTS = new GamesCall(2);
    public static final GamesCall CURRENT_PLAYER = new GamesCall(3);

    public final int kind;

    public GamesCall(int kind) {
        this.kind = kind;
    }
}
