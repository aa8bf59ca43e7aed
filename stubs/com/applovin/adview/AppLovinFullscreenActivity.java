// Stand-in for AppLovin's full-screen ad activity (outside code): c keeps the close delay it is given, d the presenter it shows.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.FullscreenAdPresenter;

public class AppLovinFullscreenActivity extends Activity {
    public Long closeDelay;
    public FullscreenAdPresenter presenter;

    public static void c(AppLovinFullscreenActivity activity, Long delay) {
        activity.closeDelay = delay;
    }

    public static void d(AppLovinFullscreenActivity activity, FullscreenAdPresenter presenter) {
        activity.presenter = presenter;
    }
}
