/*
 * Answers both the app URL and the web URL with the request's web link, and reports itself
 * available on every device. Opening it starts a view intent with no package set, so any app that
 * handles the link may take it.
 */
package app.stores;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.store.StoreTarget;
import app.storelink.StoreRequest;

/**
 * A store with no app of its own: the game's web link is the page, always there, and opening it
 * views that link.
 */
public final class DirectStoreTarget implements StoreTarget {
    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getAppUrl(StoreRequest request) {
        return request.webUrl;
    }

    @Override
    public String getWebUrl(StoreRequest request) {
        return request.webUrl;
    }

    @Override
    public String getStorePackage(Context context) {
        return null;
    }

    @Override
    public void open(Context context, StoreRequest request) {
        // With no web link, open does nothing.
        if (request.webUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.webUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
