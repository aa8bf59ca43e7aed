// Stand-in for Google Play Billing's Purchase (outside code): one owned purchase, made only by BillingClient.addPurchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String orderId;
    private final String productId;
    final String productType;
    private final int state;
    boolean acknowledged;
    private final String token;
    private final long time = System.currentTimeMillis();

    Purchase(String orderId, String productId, String productType, int state, boolean acknowledged, String token) {
        this.orderId = orderId;
        this.productId = productId;
        this.productType = productType;
        this.state = state;
        this.acknowledged = acknowledged;
        this.token = token;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return state;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return time;
    }

    public String getPurchaseToken() {
        return token;
    }

    public String getSignature() {
        // Always null here, where the library returns the purchase's signature string.
        return null;
    }

    public int getQuantity() {
        // Fixed at 1, where the library reports the quantity bought.
        return 1;
    }
}
