// Stand-in for Google Mobile Ads' AdLoadCallback (outside code): a full-screen ad's load result.
package com.google.android.gms.ads;

/**
 * Not generic; Mobile Ads declares AdLoadCallback<AdT>.
 */
public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
