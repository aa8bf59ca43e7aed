// Stand-in for a Play Games call with an amount (outside code): kind 0 adds amount steps to
// achievement id, 2 adds amount to event id, 5 loads the player's score on leaderboard id (amount is
// the collection).
package com.google.android.gms.internal.games_v2;

public final class GamesAmountCall {
    public final String id;
    public final int amount;
    public final int kind;

    public GamesAmountCall(String id, int amount, int kind) {
        this.id = id;
        this.amount = amount;
        this.kind = kind;
    }
}
