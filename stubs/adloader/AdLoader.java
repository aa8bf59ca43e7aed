// Stand-in for Google Mobile Ads' InterstitialAd.load (outside code): posts a placeholder
// interstitial (InterstitialAdImpl) to the callback on the main looper; an empty ad unit id fails the load.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

public final class AdLoader {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Context and request are ignored and any non-empty id always loads, unlike the SDK, which
        // fetches an ad and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty."));
            } else {
                callback.onAdLoaded(new InterstitialAdImpl());
            }
        });
    }
}
