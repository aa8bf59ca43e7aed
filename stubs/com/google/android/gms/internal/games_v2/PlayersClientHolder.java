// Stand-in for Play Games' players client holder (outside code): signInClient is the sign-in
// client, playersClient the players client.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.games.GamesSignInClient;

public final class PlayersClientHolder {
    public final GamesSignInClient signInClient;
    public final GamesClient playersClient;

    public PlayersClientHolder(GamesSignInClient signInClient, GamesClient playersClient) {
        this.signInClient = signInClient;
        this.playersClient = playersClient;
    }
}
