// Stand-in for Google Mobile Ads' MediationInterstitialListener (outside code).
package com.google.android.gms.ads.mediation;

/**
 * Declares no callbacks, unlike Mobile Ads' listener.
 */
public interface MediationInterstitialListener {
}
