// Stand-in for AppLovin's full-screen ad activity (outside code): c keeps the close delay it is given, d the presenter it shows.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.m2;

public class AppLovinFullscreenActivity extends Activity {
    public Long closeDelay;
    public m2 presenter;

    public static void c(AppLovinFullscreenActivity activity, Long delay) {
        activity.closeDelay = delay;
    }

    public static void d(AppLovinFullscreenActivity activity, m2 presenter) {
        activity.presenter = presenter;
    }
}
