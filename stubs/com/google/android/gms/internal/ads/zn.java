// Stand-in for Google Mobile Ads' remote banner listener (outside code): v4 takes a failed load
// in the form y4 makes of it.
package com.google.android.gms.internal.ads;

import adsdk.LoadError;

public interface zn {
    static String y4(LoadError error) {
        return error.toString();
    }

    void v4(String error);
}
