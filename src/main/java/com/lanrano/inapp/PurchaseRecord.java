/*
 * Immutable snapshot of one purchase: ids, state code, date, the billing Purchase it came from,
 * its raw JSON, signature and quantity. It reaches the bridge through reportError.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.Purchase;

import java.util.Date;

public final class PurchaseRecord {
    public final String transactionId;
    public final String productId;
    public final int state;
    public final Date purchaseDate;
    public final Purchase purchase;
    public final String originalJson;
    public final String signature;
    public final int quantity;

    public PurchaseRecord(String transactionId, String productId, int state,
                           Date purchaseDate, Purchase purchase,
                           String originalJson, String signature, int quantity) {
        this.transactionId = transactionId;
        this.productId = productId;
        this.state = state;
        this.purchaseDate = purchaseDate;
        this.purchase = purchase;
        this.originalJson = originalJson;
        this.signature = signature;
        this.quantity = quantity;
    }

    @Override
    public final String toString() {
        // Shows only product id, state, transaction id and date; JSON, signature, quantity and the
        // Purchase object are left out.
        return "id: " + productId +
                ", state: " + state +
                ", transactionId: " + transactionId +
                ", purchaseDate: " + purchaseDate;
    }
}
