// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (outside code).
package com.google.android.gms.ads.query;

/**
 * Mobile Ads' is an abstract class; onSuccess takes QueryInfo.
 */
public interface QueryInfoGenerationCallback {
    void onSuccess(String query);

    void onFailure(String error);
}
