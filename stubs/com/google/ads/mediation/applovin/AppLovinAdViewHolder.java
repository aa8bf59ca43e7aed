// Stand-in for the AppLovin mediation adapter's banner view holder (outside code): the ad view inside its frame.
package com.google.ads.mediation.applovin;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdViewHolder {
    public final AppLovinAdView adView;
    public final FrameLayout frame;

    public AppLovinAdViewHolder(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout frame, Context context) {
        this.adView = new AppLovinAdView(sdk, size, context);
        this.frame = frame;
        frame.addView(this.adView);
    }
}
