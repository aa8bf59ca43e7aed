// Stand-in for Unity Ads' implementation (outside code): reportLoad reports a placement's load to its listener; an empty placement fails.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public final class UnityAdsImplementation {
    public static void reportLoad(IUnityAdsLoadListener listener, String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            listener.onUnityAdsFailedToLoad(placementId, "Placement ID cannot be empty");
            return;
        }
        listener.onUnityAdsAdLoaded(placementId);
    }
}
