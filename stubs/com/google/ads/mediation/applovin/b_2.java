// Stand-in for the AppLovin mediation adapter's banner ad (outside code): keeps what the SDK reports.
package com.google.ads.mediation.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public final class b_2 implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener,
        AppLovinAdViewEventListener {
    public m_2 a;
    public AppLovinSdk b;
    public final Context c;
    public String d;
    public final a_2 e;
    public final a_2 f;
    public AppLovinAd ad;
    public int errorCode;
    public boolean shown;

    public b_2(Context context, a_2 sdkSource, a_2 viewFactory) {
        this.c = context;
        this.e = sdkSource;
        this.f = viewFactory;
    }

    @Override
    public void adReceived(AppLovinAd loaded) {
        this.ad = loaded;
        a.a.renderAd(loaded);
    }

    @Override
    public void failedToReceiveAd(int code) {
        this.errorCode = code;
    }

    @Override
    public void adDisplayed(AppLovinAd shownAd) {
        this.shown = true;
    }
}
