/*
 * Reports a setup-level failure to the store listener with neither a purchase nor a product id.
 * Either kind makes the same call, which also clears the manager's flow and query flags.
 */
package com.lanrano.inapp;

public final class SetupRetryRunnable implements Runnable {
    public final InAppPlay play;
    public final int kind;

    public SetupRetryRunnable(InAppPlay play, int kind) {
        this.kind = kind;
        this.play = play;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((BillingSetupListener) play.store).reportError(null, null);
                break;

            default:
                ((BillingSetupListener) play.store).reportError(null, null);
                break;
        }
    }
}
