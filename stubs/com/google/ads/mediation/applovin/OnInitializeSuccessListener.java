// Stand-in for the AppLovin mediation adapter's initializer listener (outside code).
package com.google.ads.mediation.applovin;

public interface OnInitializeSuccessListener {
    void onInitializeSuccess();
}
