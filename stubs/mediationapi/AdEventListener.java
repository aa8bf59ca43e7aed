// Stand-in for a mediation platform's ad listener (outside code): the events an adapter reports.
package mediationapi;

public interface AdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdImpression();

    void onAdFailedToShow(int code, String message);
}
