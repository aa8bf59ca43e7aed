// Stand-in for Play Games' PlayGamesSdk (outside code): initialize(context) initialises it,
// getApplication() is the application it was initialised with.
package com.google.android.gms.games;

import android.app.Application;
import android.content.Context;

public final class PlayGamesSdk {
    private static Application application;

    private PlayGamesSdk() {
    }

    public static void initialize(Context context) {
        application = (Application) context.getApplicationContext();
    }

    /** The SDK's instance check; the stand-in's service lives in memory and needs none. */
    public static void checkInstance() {
    }

    public static Application getApplication() {
        return application;
    }
}
