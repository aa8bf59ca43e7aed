/*
 * Forwards a finished PurchaseRecord and its product id to the store listener on the handler
 * thread; both kinds make the same call.
 */
package com.lanrano.inapp;

public final class PurchaseResultRunnable implements Runnable {
    public final InAppPlay play;
    public final PurchaseRecord purchase;
    public final int kind;

    public PurchaseResultRunnable(InAppPlay play, PurchaseRecord purchase, int kind) {
        this.kind = kind;
        this.play = play;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        switch (kind) {
            // purchase must be non-null, since its productId is read here.
            case 0:
                ((BillingSetupListener) play.store)
                        .reportError(purchase, purchase.productId);
                break;

            default:
                ((BillingSetupListener) play.store)
                        .reportError(purchase, purchase.productId);
                break;
        }
    }
}
