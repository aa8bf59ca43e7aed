// Stand-in for Google Mobile Ads' FullScreenContentCallback (outside code): a full-screen ad's show events.
package adsdk;

public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }
}
