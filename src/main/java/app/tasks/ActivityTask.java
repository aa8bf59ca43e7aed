/*
 * Starts the ads SDK for the activity and routes its completion through AdsInitListener into a
 * dispatch task of kind 4 that wraps callback. flag and kind are stored, but run does the same
 * work for every kind.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import ads.wrapper.AdsInitListener;

/**
 * Work run on its own thread for an activity; kind picks the work. Kind 7 starts the ads SDK and
 * hands its completion to the callback through AdsInitListener.
 */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final boolean flag;
    public final Object callback;
    public final int kind;

    public ActivityTask(Activity activity, boolean flag, Object callback, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MobileAds.initialize(this.activity, new AdsInitListener(new dispatch.DispatchTask(4, this.callback, null)));
    }
}
