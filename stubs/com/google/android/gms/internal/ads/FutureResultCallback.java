// Stand-in for Google Mobile Ads' future callback (outside code): onResult on success, onError on failure.
package com.google.android.gms.internal.ads;

public interface FutureResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
