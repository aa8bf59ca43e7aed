/*
 * Opens the Play purchase screen for one ProductItem after setup reports ready. It records the
 * product in play.pendingCallback before launching and clears it on a failed setup or launch. Each
 * failure path posts a FlowFailureRunnable, which reports the product id with a null purchase.
 */
package com.lanrano.inapp;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

public final class PurchaseFlowLauncher implements BooleanCallback {
    public final InAppPlay play;
    public final ProductItem product;
    public final String obfuscatedId;
    public final Activity activity;

    public PurchaseFlowLauncher(InAppPlay play, ProductItem product,
                         String obfuscatedId, Activity activity) {
        this.play = play;
        this.product = product;
        this.obfuscatedId = obfuscatedId;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean ready) {
        InAppPlay play = this.play;

        // Setup failed: the pending product is cleared before kind 2 is posted.
        if (!ready) {
            play.pendingCallback = null;
            play.handler.post(new FlowFailureRunnable(this, 2));
            return;
        }

        ProductDetails pd = product.details;
        // Without details no flow can be built; this path posts kind 0 and leaves pendingCallback
        // unchanged.
        if (pd == null) {
            play.handler.post(new FlowFailureRunnable(this, 0));
            return;
        }

        // Build the product details params
        ArrayList<BillingFlowParams.ProductDetailsParams> paramsList =
                new ArrayList<>(1);
        BillingFlowParams.ProductDetailsParams.Builder pdParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(pd);

        // For subscriptions, set the offer token
        if (product.offerToken != null) {
            pdParamsBuilder.setOfferToken(product.offerToken);
        }

        paramsList.add(pdParamsBuilder.build());

        BillingFlowParams.Builder billingFlowBuilder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(paramsList);

        // The account id is optional and attached only when non-null.
        if (obfuscatedId != null) {
            billingFlowBuilder.setObfuscatedAccountId(obfuscatedId);
        }

        play.pendingCallback = product;

        BillingResult result = play.billingClient.launchBillingFlow(activity, billingFlowBuilder.build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // Posts failure only if pendingCallback was not already cleared, so one launch reports
            // at most one failure here.
            if (play.pendingCallback != null) {
                play.pendingCallback = null;
                play.handler.post(new FlowFailureRunnable(this, 1));
            }
        }
    }
}
