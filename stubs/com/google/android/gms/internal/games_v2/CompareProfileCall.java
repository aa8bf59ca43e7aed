// Stand-in for Play Games' compare-profile call (outside code): the other player's id and name,
// the player's own name.
package com.google.android.gms.internal.games_v2;

public final class CompareProfileCall {
    public final String otherPlayerId;
    public final String otherPlayerName;
    public final String ownName;

    public CompareProfileCall(String otherPlayerId, String otherPlayerName, String ownName) {
        this.otherPlayerId = otherPlayerId;
        this.otherPlayerName = otherPlayerName;
        this.ownName = ownName;
    }
}
