/*
 * Exposes the games app shortcuts API through GoogleApi. The static initializer builds one shared
 * ApiDescription named GamesAppShortcuts.API from a client converter and a factory. The
 * constructor hands all its arguments unchanged to GoogleApi.
 */
package appshortcuts;

import android.content.Context;

import androidx.work.impl.model.ApiDescription;

import com.google.android.gms.ads.internal.overlay.GamesCall;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;

public final class AppShortcutsClient extends com.google.android.gms.common.api.GoogleApi {
    public static final ApiDescription API;

    static {
        GamesCall clientFactory = new GamesCall(1);
        converters.ClientConverter clientConverter = new converters.ClientConverter(6);
        // Built once at class load, so every client created with API shares this one description.
        API = new ApiDescription("GamesAppShortcuts.API", clientConverter, clientFactory);
    }

    public AppShortcutsClient(Context context, PlayGamesAppShortcutsActivity playGamesAppShortcutsActivity, ApiDescription api,
                              com.google.android.gms.common.api.ApiOptions options, com.google.android.gms.common.api.GoogleApiSettings settings) {
        super(context, playGamesAppShortcutsActivity, api, options,
                settings);
    }
}
