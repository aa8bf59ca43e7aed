// Stand-in for Google Mobile Ads' rewarded ad (outside code): load(...) loads a placeholder rewarded
// ad on the main looper (an empty ad unit id fails the load); show(activity, listener) shows it,
// reporting shown, the reward and dismissed to the callbacks the code installs.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

public final class RewardedAdImpl {
    /** Holds the show callback in callback. */
    public static final class Content {
        public FullScreenContentCallback callback;
    }

    public final Content content = new Content();
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty id fails here; Google Mobile Ads fetches the ad and can fail
            // otherwise.
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty."));
            } else {
                callback.onAdLoaded(new RewardedAdImpl());
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (content.callback != null) {
                content.callback.onAdShowedFullScreenContent();
                content.callback.onAdImpression();
            }
            // Always rewards, unlike Google Mobile Ads, which waits until the user earns it.
            rewardListener.onUserEarnedReward();
        });
        main.post(() -> {
            if (content.callback != null) {
                content.callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
