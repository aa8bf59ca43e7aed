/*
 * Creates analytics and the runtime in onCreate, then forwards each lifecycle callback to the
 * runtime. Resume reaches the modules after the platform's onResume. Pause and destroy reach them
 * before the platform's own, so the modules act while the activity is still fully active.
 */
package com.nosixfive.gamenative;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nosixfive.anative.ANative;

import app.callbacks.ActivityCallback;
import app.setup.AdsContext;

/**
 * The app's activity: Unity renders into it, and it hands its lifecycle to the plug-in's runtime.
 */
public class GameNativeActivity extends Activity {
    public ANative anative;
    public FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.analytics = FirebaseAnalytics.getInstance(this);
        // The runtime must exist before getAds is called, because getAds reads anative.ads.
        this.anative = new ANative(this);
        // The activity that finishConsent starts the ads SDK on, once consent allows it.
        getAds().activityCallback = new ActivityCallback(this, 0);
    }

    public AdsContext getAds() {
        return anative.ads;
    }

    @Override
    protected void onResume() {
        super.onResume();
        anative.onResume();
    }

    @Override
    protected void onPause() {
        anative.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        anative.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        anative.onConfigChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The runtime gets the result after super, and every module sees it.
        anative.onActivityResult(requestCode, resultCode, data);
    }
}
