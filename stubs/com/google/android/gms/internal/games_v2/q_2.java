// Stand-in for Play Games' PlayGamesSdk (outside code): a(context) initialises it, c() is the
// application it was initialised with.
package com.google.android.gms.internal.games_v2;

import android.app.Application;
import android.content.Context;

public final class q_2 {
    private static Application application;

    private q_2() {
    }

    public static void a(Context context) {
        application = (Application) context.getApplicationContext();
    }

    /** The SDK's instance check; the stand-in's service lives in memory and needs none. */
    public static void b() {
    }

    public static Application c() {
        return application;
    }
}
