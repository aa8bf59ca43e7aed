/*
 * InterstitialAdView.currentHandler returns its AdShowHandler as this type.
 */
package ads.wrapper;

/**
 * The full-screen ad a view currently holds; destroy releases it when the module is torn down.
 */
public interface FullScreenAd {
   void destroy();
}
