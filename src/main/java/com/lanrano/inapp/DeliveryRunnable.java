/*
 * Delivers a null product list to the stored callback, which signals a failed product query. Kind
 * 0 comes from a ProductQueryCallback whose setup failed. Any other kind comes from a
 * ProductDetailsHandler whose query returned a non-OK code, so a null list never comes from a
 * query that returned OK.
 */
package com.lanrano.inapp;

public final class DeliveryRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DeliveryRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProductQueryCallback query = (ProductQueryCallback) owner;
                ((BillingSetupListener) query.play.store)
                        .deliverResult(null, query.callback);
                break;

            default:
                ProductDetailsHandler handler = (ProductDetailsHandler) owner;
                ((BillingSetupListener) handler.play.store)
                        .deliverResult(null, handler.callback);
                break;
        }
    }
}
