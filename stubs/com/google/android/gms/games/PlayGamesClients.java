// Stand-in for Play Games' entry point (outside code): hands out the clients the bridge calls,
// all answered by the in-memory PlayGames service.
package com.google.android.gms.games;

import com.google.android.gms.internal.games_v2.AchievementsClientHolder;
import com.google.android.gms.internal.games_v2.GamesApiLookup;
import com.google.android.gms.internal.games_v2.GamesClient;
import com.google.android.gms.internal.games_v2.PlayersClientHolder;

public final class PlayGamesClients {
    /** The feature the app-shortcuts service client needs. */
    public static final app.features.ApiFeature APP_SHORTCUTS_FEATURE = new app.features.ApiFeature("games_app_shortcuts", 1);

    private PlayGamesClients() {
    }

    /** The achievements client. */
    public static AchievementsClientHolder achievementsClient() {
        // No activity is taken, unlike Play Games' getAchievementsClient(Activity); the client is
        // built on the application from PlayGamesSdk.
        return new AchievementsClientHolder(new GamesClient(GamesApiLookup.forApplication(PlayGamesSdk.getApplication()), 0));
    }

    /** The sign-in client (signInClient) and the players client (playersClient). */
    public static PlayersClientHolder playersClients() {
        GamesClient api = new GamesClient(GamesApiLookup.forApplication(PlayGamesSdk.getApplication()), 0);
        return new PlayersClientHolder(new GamesSignInClient(api), api);
    }
}
