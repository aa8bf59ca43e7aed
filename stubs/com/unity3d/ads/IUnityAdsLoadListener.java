// Stand-in for Unity Ads' IUnityAdsLoadListener (outside code).
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    /**
     * Real Unity Ads passes a UnityAdsLoadError before the message.
     */
    void onUnityAdsFailedToLoad(String placementId, String message);
}
