// Stand-in for the AppLovin mediation adapter's banner ad (outside code): keeps what the SDK reports.
package com.google.ads.mediation.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinBannerAd implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener,
        AppLovinAdViewEventListener {
    public AppLovinAdViewHolder adViewHolder;
    public AppLovinSdk sdk;
    public final Context context;
    public String zoneId;
    public final AppLovinAdFactory sdkSource;
    public final AppLovinAdFactory viewFactory;
    public AppLovinAd ad;
    public int errorCode;
    public boolean shown;

    public AppLovinBannerAd(Context context, AppLovinAdFactory sdkSource, AppLovinAdFactory viewFactory) {
        this.context = context;
        this.sdkSource = sdkSource;
        this.viewFactory = viewFactory;
    }

    @Override
    public void adReceived(AppLovinAd loaded) {
        this.ad = loaded;
        adViewHolder.adView.renderAd(loaded);
    }

    /**
     * Only keeps the code; the mediation adapter's banner also reports the failure to its load
     * callback, which this stub has none of.
     */
    @Override
    public void failedToReceiveAd(int code) {
        this.errorCode = code;
    }

    @Override
    public void adDisplayed(AppLovinAd shownAd) {
        this.shown = true;
    }
}
