/*
 * Starts a product details query once billing setup reports its result. On failure it posts a
 * null-list delivery. On success it builds one query entry per request. It hands the same requests
 * and callback to a ProductDetailsHandler, which maps the results back to each request's type.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductQueryCallback implements BooleanCallback {
    public final InAppPlay play;
    public final ArrayList requests;
    public final Serializable callback;

    public ProductQueryCallback(InAppPlay play, ArrayList requests, Serializable callback) {
        this.play = play;
        this.requests = requests;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean ready) {
        InAppPlay play = this.play;

        if (!ready) {
            play.handler.post(new DeliveryRunnable(this, 0));
            return;
        }

        // Build the product list
        ArrayList<QueryProductDetailsParams.Product> productList =
                new ArrayList<>(requests.size());
        for (Object req : requests) {
            ProductRequest request = (ProductRequest) req;
            // Type 3 is queried as a subscription and any other value as an in-app product, e.g.
            // (3, "x") gives SUBS and (1, "y") gives INAPP.
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(request.productId)
                            .setProductType(request.productType == 3
                                    ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                            .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // The result arrives asynchronously at the handler created here.
        play.billingClient.queryProductDetailsAsync(params,
                new ProductDetailsHandler(play, requests, callback));
    }
}
