// Stand-in for Google Play Billing's ProductDetails (outside code): made only by BillingClient.addProduct;
// an "inapp" product has one one-time offer, a "subs" product one subscription offer with one pricing phase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    final String productType;
    private final String title;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> subs;

    ProductDetails(String productId, String productType, String title, String description,
            long priceMicros, String currency, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        PricingPhase phase = new PricingPhase(priceMicros, currency, formattedPrice);
        boolean sub = BillingClient.ProductType.SUBS.equals(productType);
        this.oneTime = sub ? null : new OneTimePurchaseOfferDetails(phase);
        // The single subscription offer token is formed here from the product id, where the
        // library's offer tokens come from Play.
        this.subs = sub ? Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId, phase)) : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subs;
    }

    public static class PricingPhase {
        private final long micros;
        private final String currency;
        private final String formatted;

        PricingPhase(long micros, String currency, String formatted) {
            this.micros = micros;
            this.currency = currency;
            this.formatted = formatted;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }

        public long getPriceAmountMicros() {
            return micros;
        }

        public String getFormattedPrice() {
            return formatted;
        }
    }

    public static final class OneTimePurchaseOfferDetails extends PricingPhase {
        OneTimePurchaseOfferDetails(PricingPhase p) {
            super(p.micros, p.currency, p.formatted);
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.phases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }
}
