// Stand-in for Google Mobile Ads' mediation interstitial listener (outside code): a() the ad was
// closed, n() it was opened.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public interface Js extends MediationInterstitialListener {
    void a();

    void n();
}
