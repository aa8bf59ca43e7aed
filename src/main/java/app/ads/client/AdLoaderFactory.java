/*
 * factory is fixed at construction and kept untyped. reportAdEvent ignores its context and only
 * logs the event at info level under the tag Ads.
 */
package app.ads.client;

import android.content.Context;
import android.util.Log;

/**
 * Holds the factory that builds ad loaders, and reports ad events.
 */
public final class AdLoaderFactory {
    /** The ad loader factory; AdLoadingTask casts it to its loader creator. */
    public final Object factory;

    public AdLoaderFactory(Object factory) {
        this.factory = factory;
    }

    public static void reportAdEvent(Context context, String event) {
        Log.i("Ads", "Ad event: " + event);
    }
}
