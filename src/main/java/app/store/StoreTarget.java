/*
 * KnownStoreTarget implements this for the numbered stores, and DirectStoreTarget for a plain web
 * link.
 */
package app.store;

import android.content.Context;

import app.storelink.StoreRequest;

/**
 * One app store: whether its app is on the device, its app and web links for a request, and the
 * package the app link is pinned to.
 */
public interface StoreTarget {
    boolean isAvailable(Context context);

    String getAppUrl(StoreRequest request);

    String getWebUrl(StoreRequest request);

    /**
     * Null when the store has no app of its own, as DirectStoreTarget returns.
     */
    String getStorePackage(Context context);

    void open(Context context, StoreRequest request);
}
