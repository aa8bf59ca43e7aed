// Stand-in for Google Mobile Ads' mediation interstitial listener (outside code): onAdClosed() the ad was
// closed, onAdOpened() it was opened.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public interface InterstitialAdListener extends MediationInterstitialListener {
    void onAdClosed();

    void onAdOpened();
}
