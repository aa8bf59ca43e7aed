// Stand-in for the Mobile Ads SDK's ad manager creator (outside code): builds a placeholder ad
// manager for an ad unit, here or as the ads service answering a remote call.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.client.AdServiceProxy;
import app.ads.client.AdSizeParcel;
import com.google.android.gms.dynamic.ObjectWrapper;

public class AdManagerCreator implements AdServiceProxy {
    /** A placeholder ad manager: what it was made for. */
    public static final class AdManager {
        public final Context context;
        public final AdSizeParcel adSize;
        public final String adUnitId;
        public final IAdapterCreator adapterCreator;

        AdManager(Context context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator) {
            this.context = context;
            this.adSize = adSize;
            this.adUnitId = adUnitId;
            this.adapterCreator = adapterCreator;
        }
    }

    public Object newAdManager(Context context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int kind) {
        return new AdManager(context, adSize, adUnitId, adapterCreator);
    }

    @Override
    public Object loadAd(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int clientVersion) {
        return new AdManager((Context) context.object, adSize, adUnitId, adapterCreator);
    }
}
