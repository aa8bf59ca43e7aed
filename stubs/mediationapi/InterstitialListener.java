// Stand-in for Google Mobile Ads' MediationInterstitialListener (outside code).
package mediationapi;

public interface InterstitialListener {
}
