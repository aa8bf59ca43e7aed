/*
 * Connects billing client callbacks to the InAppBridge listener. Setup completion is posted to the
 * owner's handler as a CallbackRunnable. Purchases, failures and product lists reach the bridge
 * through reportError and deliverResult.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.io.Serializable;
import java.util.ArrayList;

import app.bridge.InAppBridge;

public final class BillingSetupListener implements BillingClientStateListener {
    public final Object owner;
    public final Object listener;

    /**
     * owner is cast to InAppPlay in onBillingSetupFinished and to BillingManager in reportError,
     * so it must be castable to both.
     */
    public BillingSetupListener(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        ((InAppPlay) owner).handler.post(new CallbackRunnable(2, this, result));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * Clears both flags on every call, then forwards; purchase is null on failure paths and a real
     * record from PurchaseResultRunnable.
     */
    public void reportError(PurchaseRecord purchase, String productId) {
        BillingManager manager = (BillingManager) owner;
        manager.purchaseFlowActive = false;
        manager.queryPending = false;

        ((InAppBridge) listener).reportPurchase(purchase, productId);
    }

    public void deliverResult(ArrayList products, Serializable callback) {
        ((InAppBridge) listener).handleProductDetails(products, callback);
    }
}
