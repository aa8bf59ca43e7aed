/*
 * Immutable description of one purchasable product or subscription offer, built by
 * ProductDetailsHandler and read by the purchase launcher.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductItem {
    public final int productType;
    public final String productId;
    public final String title;
    public final String description;
    public final List offers;
    /**
     * Null for one-time products; for subscriptions, the token of the single offer this item
     * stands for.
     */
    public final String offerToken;
    /**
     * May be null, in which case the purchase launcher reports failure instead of starting a flow.
     */
    public final ProductDetails details;

    public ProductItem(int productType, String productId, String title,
                        String description, ArrayList offers, String offerToken,
                        ProductDetails details) {
        this.productType = productType;
        this.productId = productId;
        this.title = title;
        this.description = description;
        // A read-only view: changes made through the original list still show through it.
        this.offers = Collections.unmodifiableList(offers);
        this.offerToken = offerToken;
        this.details = details;
    }
}
