/*
 * Picks a store by its index into three parallel arrays: package, app link prefix and web link
 * prefix. Adding a store therefore needs an entry at the same index in all three. isAvailable
 * tests whether the store's package is installed. open builds the app link and pins the intent to
 * that package, so only that store's app receives it.
 */
package app.stores;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.store.StoreTarget;
import app.storelink.StoreRequest;

/**
 * The stores numbered 0 to 8: Amazon Appstore, Galaxy Store, Xiaomi GetApps, Google Play,
 * AppGallery, Cafe Bazaar, Myket, Tencent MyApp and F-Droid. Links are the store's prefix followed
 * by the app's package; AppGallery's web page is keyed by its own app id when the request has one.
 * The game's own web link, when given, is used as the web link.
 */
public final class KnownStoreTarget implements StoreTarget {
    static final String[] PACKAGES = {"com.amazon.venezia", "com.sec.android.app.samsungapps", "com.xiaomi.mipicks",
            "com.android.vending", "com.huawei.appmarket", "com.farsitel.bazaar", "ir.mservices.market",
            "com.tencent.android.qqdownloader", "org.fdroid.fdroid"};
    static final String[] APP_LINKS = {"amzn://apps/android?p=", "samsungapps://ProductDetail/", "mimarket://details?id=",
            "market://details?id=", "appmarket://details?id=", "bazaar://details?id=", "myket://details?id=",
            "tmast://appdetails?pname=", "market://details?id="};
    static final String[] WEB_LINKS = {"https://www.amazon.com/gp/mas/dl/android?p=", "https://galaxystore.samsung.com/detail/",
            "https://global.app.mi.com/details?id=", "https://play.google.com/store/apps/details?id=",
            "https://appgallery.huawei.com/app/", "https://cafebazaar.ir/app/", "https://myket.ir/app/",
            "https://sj.qq.com/appdetail/", "https://f-droid.org/packages/"};

    /**
     * This is the index into the arrays. A value outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException in every method except isAvailable, which catches it and
     * returns false.
     */
    public final int store;

    public KnownStoreTarget(int store) {
        this.store = store;
    }

    @Override
    public boolean isAvailable(Context context) {
        try {
            // Any failure, not only NameNotFoundException, counts as the store not being
            // installed.
            context.getPackageManager().getPackageInfo(PACKAGES[store], 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getAppUrl(StoreRequest request) {
        // The link is the prefix at this index followed by the package; for example, store 3 with
        // package p gives APP_LINKS[3] + p. A null package is appended as the text "null".
        return APP_LINKS[store] + request.packageName;
    }

    @Override
    public String getWebUrl(StoreRequest request) {
        // A link the game gives wins for every store, so storeAppId is ignored whenever webUrl is
        // set.
        if (request.webUrl != null) {
            return request.webUrl;
        }
        // Only store 4 uses storeAppId, and only when it is set. Every other store, and store 4
        // without an id, falls back to the package.
        String key = store == 4 && request.storeAppId != null ? request.storeAppId : request.packageName;
        return WEB_LINKS[store] + key;
    }

    @Override
    public String getStorePackage(Context context) {
        return PACKAGES[store];
    }

    @Override
    public void open(Context context, StoreRequest request) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getAppUrl(request)));
        intent.setPackage(PACKAGES[store]);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
