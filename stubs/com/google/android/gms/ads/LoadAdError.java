// Stand-in for Google Mobile Ads' LoadAdError (outside code): why an ad load failed.
package com.google.android.gms.ads;

/**
 * Mobile Ads' LoadAdError extends AdError; this does not.
 */
public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
