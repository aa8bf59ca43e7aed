// Stand-in for Google Mobile Ads' remote banner listener (outside code): onAdFailedToLoad takes a failed load
// in the form toErrorString makes of it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public interface RemoteBannerListener {
    static String toErrorString(LoadAdError error) {
        return error.toString();
    }

    void onAdFailedToLoad(String error);
}
