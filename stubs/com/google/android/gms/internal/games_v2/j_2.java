// Stand-in for Play Games' client lookup (outside code): the api handle for an application.
package com.google.android.gms.internal.games_v2;

import android.app.Application;

public final class j_2 {
    private j_2() {
    }

    public static Object a(Application application) {
        return application;
    }
}
