package app.ads.client;

import com.google.android.gms.internal.ads.IAdapterCreator;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The ads service as the client calls it: builds an ad for a unit from the wrapped context.
 */
public interface AdServiceProxy {
    Object loadAd(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int clientVersion);
}
