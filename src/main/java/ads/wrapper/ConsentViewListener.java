/*
 * InterstitialAdView's handler calls these on the main looper, after turning its show handler's
 * messages into them.
 */
package ads.wrapper;

/**
 * Receives a full-screen view's events: the load result, the ad shown, and the ad closed with its
 * code (1 after an earned reward).
 */
public interface ConsentViewListener {
   void onViewLoaded();

   void onViewFailed();

   void onViewShown();

   void onEvent(int code);
}
