/*
 * Turns a product details response into ProductItem objects and posts them to the play handler. On
 * a non-OK code it posts a null-list delivery instead. On OK it matches each returned product to
 * its request to recover the caller's type code. It then builds one item for a one-time product or
 * one per subscription offer. The list, possibly empty, goes out through CallbackRunnable kind 0
 * with the stored callback.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final InAppPlay play;
    public final ArrayList requests;
    public final Serializable callback;

    public ProductDetailsHandler(InAppPlay play, ArrayList requests, Serializable callback) {
        this.play = play;
        this.requests = requests;
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(
            BillingResult result, QueryProductDetailsResult details) {

        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            play.handler.post(new DeliveryRunnable(this, 1));
            return;
        }

        // Only an initial capacity; a subscription with several offers adds more items than there
        // were requests.
        ArrayList<ProductItem> products = new ArrayList<>(requests.size());
        for (com.android.billingclient.api.ProductDetails pd : details.getProductDetailsList()) {
            // Determine product type from requests
            int productType = 0;
            // Linear scan where the first match wins, so duplicate requests for one id take the
            // type of the earliest.
            for (Object req : requests) {
                ProductRequest request = (ProductRequest) req;
                if (request.productId.equals(pd.getProductId())) {
                    productType = request.productType;
                    break;
                }
            }
            // Products with no matching request, or whose request type is 0, are left out of the
            // result.
            if (productType == 0) continue;

            // For in-app products (one-time purchase)
            ProductDetails.OneTimePurchaseOfferDetails otpOffer =
                    pd.getOneTimePurchaseOfferDetails();
            if (otpOffer != null) {
                ArrayList<PriceInfo> offers = new ArrayList<>(1);
                // Micros are millionths of the currency unit, e.g. 1_990_000 becomes 1.99.
                offers.add(new PriceInfo(
                        otpOffer.getPriceCurrencyCode(),
                        otpOffer.getPriceAmountMicros() / 1_000_000.0,
                        otpOffer.getFormattedPrice()));
                // One-time items carry a single price and a null offer token, so the purchase
                // launcher sets no token for them.
                products.add(new ProductItem(
                        productType, pd.getProductId(), pd.getTitle(),
                        pd.getDescription(), offers, null, pd));
            } else {
                // Subscription product, create one ProductItem per subscription offer
                for (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer : pd.getSubscriptionOfferDetails()) {
                    // Each offer becomes its own item with its own token, e.g. two offers give two
                    // items sharing one product id.
                    ProductDetails.PricingPhases phases = offer.getPricingPhases();
                    ArrayList<PriceInfo> offers = new ArrayList<>(
                            phases.getPricingPhaseList().size());
                    // Phases keep the order returned, one PriceInfo each.
                    for (com.android.billingclient.api.ProductDetails.PricingPhase phase : phases.getPricingPhaseList()) {
                        offers.add(new PriceInfo(
                                phase.getPriceCurrencyCode(),
                                phase.getPriceAmountMicros() / 1_000_000.0,
                                phase.getFormattedPrice()));
                    }
                    products.add(new ProductItem(
                            productType, pd.getProductId(), pd.getTitle(),
                            pd.getDescription(), offers, offer.getOfferToken(), pd));
                }
            }
        }

        play.handler.post(new CallbackRunnable(0, this, products));
    }
}
