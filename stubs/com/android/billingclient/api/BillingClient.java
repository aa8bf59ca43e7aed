// Stand-in for Google Play Billing's BillingClient (outside code): connects at once, sells nothing and owns nothing.
// Test hooks (static, for tests only): addProduct(...) registers a product that details queries then return;
// addPurchase(...) adds an owned purchase that purchase queries then return; reset() forgets both.
// launchBillingFlow charges nothing: it answers the purchases listener with USER_CANCELED on the main looper.
// consumeAsync removes the owned purchase, acknowledgePurchase marks it acknowledged.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final List<ProductDetails> products = new ArrayList<>();
    public static final List<Purchase> purchases = new ArrayList<>();
    private static int counter;

    public static void reset() {
        products.clear();
        purchases.clear();
    }

    public static ProductDetails addProduct(String productId, String productType, String title, String description,
            long priceMicros, String currency, String formattedPrice) {
        ProductDetails pd = new ProductDetails(productId, productType, title, description, priceMicros, currency, formattedPrice);
        products.add(pd);
        return pd;
    }

    public static Purchase addPurchase(String productId, String productType, int state, boolean acknowledged) {
        int n = ++counter;
        Purchase p = new Purchase("GPA.local-" + n, productId, productType, state, acknowledged, "token-" + n);
        purchases.add(p);
        return p;
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener l) {
        ready = true;
        // Answers before returning, where the library connects to the Play service and calls back
        // later; onBillingServiceDisconnected is never called here.
        l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported, where the library returns FEATURE_NOT_SUPPORTED
        // for features the device's Play Store lacks.
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product q : params.products) {
            for (ProductDetails pd : products) {
                if (pd.getProductId().equals(q.productId) && pd.productType.equals(q.productType)) found.add(pd);
            }
        }
        // The listener is called before this method returns, while the library answers later.
        l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), new QueryProductDetailsResult(found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase p : purchases) {
            if (p.productType.equals(params.productType)) owned.add(p);
        }
        l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        Purchase p = owned(params.purchaseToken);
        purchases.remove(p);
        l.onConsumeResponse(new BillingResult(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        Purchase p = owned(params.purchaseToken);
        if (p != null) p.acknowledged = true;
        l.onAcknowledgePurchaseResponse(new BillingResult(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    private static Purchase owned(String token) {
        for (Purchase p : purchases) {
            if (p.getPurchaseToken().equals(token)) return p;
        }
        return null;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Builds even with no listener and without enablePendingPurchases, where the library's
         * build throws IllegalArgumentException in both cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
