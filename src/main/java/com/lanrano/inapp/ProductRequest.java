/*
 * Pairs a product id with the caller's type code; 3 selects a subscription query, and 0 makes the
 * product drop out of results.
 */
package com.lanrano.inapp;

public final class ProductRequest {
    public final int productType;
    public final String productId;

    public ProductRequest(int productType, String productId) {
        this.productType = productType;
        this.productId = productId;
    }
}
