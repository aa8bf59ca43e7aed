/*
 * Runs one of three result deliveries on the thread that drains the handler it is posted to,
 * chosen by kind. owner and data are cast per kind, so they must match it.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final Object data;
    public final int kind;

    public CallbackRunnable(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0: owner is the ProductDetailsHandler and data is its built ProductItem list,
            // passed with the stored callback to the store listener.
            case 0:
                ProductDetailsHandler handler = (ProductDetailsHandler) owner;
                ((BillingSetupListener) handler.play.store)
                        .deliverResult((ArrayList) data, handler.callback);
                break;

            case 1:
                InAppPlay play = (InAppPlay) owner;
                BillingSetupListener listener = (BillingSetupListener) play.store;
                ProductItem info = (ProductItem) data;
                // A null ProductItem yields a null product id rather than an exception.
                listener.reportError(null, info != null ? info.productId : null);
                break;

            default:
                BillingSetupListener setupListener = (BillingSetupListener) owner;
                BillingResult setupResult = (BillingResult) data;
                // Any response code other than OK reports false to the BooleanCallback held as the
                // setup listener.
                if (setupResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ((BooleanCallback) setupListener.listener).onResult(true);
                } else {
                    ((BooleanCallback) setupListener.listener).onResult(false);
                }
                break;
        }
    }
}
