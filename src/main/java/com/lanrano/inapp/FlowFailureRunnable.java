/*
 * Reports a failed purchase flow for the owner's product to the store listener, with a null
 * purchase.
 */
package com.lanrano.inapp;

public final class FlowFailureRunnable implements Runnable {
    public final PurchaseFlowLauncher owner;
    public final int kind;

    public FlowFailureRunnable(PurchaseFlowLauncher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each kind makes the same call; the launcher posts 0 for missing product details, 1 for a
        // launch result other than OK and 2 for a failed setup.
        switch (kind) {
            case 0:
                ((BillingSetupListener) owner.play.store)
                        .reportError(null, owner.product.productId);
                break;

            case 1:
                ((BillingSetupListener) owner.play.store)
                        .reportError(null, owner.product.productId);
                break;

            default:
                ((BillingSetupListener) owner.play.store)
                        .reportError(null, owner.product.productId);
                break;
        }
    }
}
