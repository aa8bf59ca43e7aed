// Stand-in for the AppLovin mediation adapter's SDK and view factory (outside code).
package com.google.ads.mediation.applovin;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdFactory {
    public AppLovinSdk getSdk(Context context) {
        return AppLovinSdk.getInstance(context);
    }
}
