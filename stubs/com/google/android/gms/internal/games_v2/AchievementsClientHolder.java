// Stand-in for Play Games' achievements client holder (outside code): client is the client.
package com.google.android.gms.internal.games_v2;

public final class AchievementsClientHolder {
    public final GamesClient client;

    public AchievementsClientHolder(GamesClient client) {
        this.client = client;
    }
}
