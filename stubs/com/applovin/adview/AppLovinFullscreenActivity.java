// Stand-in for AppLovin's full-screen ad activity (outside code): setCloseDelay keeps the close delay it is given, setPresenter the presenter it shows.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.FullscreenAdPresenter;

public class AppLovinFullscreenActivity extends Activity {
    public Long closeDelay;
    public FullscreenAdPresenter presenter;

    public static void setCloseDelay(AppLovinFullscreenActivity activity, Long delay) {
        activity.closeDelay = delay;
    }

    public static void setPresenter(AppLovinFullscreenActivity activity, FullscreenAdPresenter presenter) {
        activity.presenter = presenter;
    }
}
