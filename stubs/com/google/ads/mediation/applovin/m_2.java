// Stand-in for the AppLovin mediation adapter's banner view holder (outside code): the ad view inside its frame.
package com.google.ads.mediation.applovin;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class m_2 {
    public final AppLovinAdView a;
    public final FrameLayout b;

    public m_2(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout frame, Context context) {
        this.a = new AppLovinAdView(sdk, size, context);
        this.b = frame;
        frame.addView(this.a);
    }
}
