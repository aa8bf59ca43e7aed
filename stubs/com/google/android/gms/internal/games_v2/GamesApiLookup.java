// Stand-in for Play Games' client lookup (outside code): the api handle for an application.
package com.google.android.gms.internal.games_v2;

import android.app.Application;

public final class GamesApiLookup {
    private GamesApiLookup() {
    }

    public static Object forApplication(Application application) {
        return application;
    }
}
