/*
 * Finishes a purchase once billing setup reports ready, using the purchase token in either case.
 * It consumes the purchase when consume is true and otherwise acknowledges it. When setup is not
 * ready nothing happens and nothing is posted.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import listeners.PurchaseResponseListener;

public final class PurchaseFinisher implements BooleanCallback {
    public final InAppPlay play;
    public final boolean consume;
    public final Purchase purchase;

    public PurchaseFinisher(InAppPlay play, boolean consume, Purchase purchase) {
        this.play = play;
        this.consume = consume;
        this.purchase = purchase;
    }

    @Override
    public final void onResult(boolean ready) {
        if (ready) {
            // Consuming lets the item be bought again, while acknowledging keeps the purchase
            // owned.
            if (consume) {
                play.billingClient.consumeAsync(
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build(), new PurchaseResponseListener(25));
            } else {
                play.billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build(), new PurchaseResponseListener(26));
            }
        }
    }
}
