// Stand-in for Google Mobile Ads' mediation interstitial listener (outside code): a() the ad was
// closed, n() it was opened.
package com.google.android.gms.internal.ads;

import mediationapi.InterstitialListener;

public interface Js extends InterstitialListener {
    void a();

    void n();
}
