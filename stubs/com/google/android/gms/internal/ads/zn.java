// Stand-in for Google Mobile Ads' remote banner listener (outside code): v4 takes a failed load
// in the form y4 makes of it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public interface zn {
    static String y4(LoadAdError error) {
        return error.toString();
    }

    void v4(String error);
}
