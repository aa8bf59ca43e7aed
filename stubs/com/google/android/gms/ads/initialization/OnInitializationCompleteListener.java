// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (outside code).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
