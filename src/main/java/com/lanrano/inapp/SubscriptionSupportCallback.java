/*
 * After setup finishes, checks whether subscriptions are supported and posts the setup and support
 * flags as an InitCallbackRunnable. Then it marks play as connecting and restores purchases.
 */
package com.lanrano.inapp;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class SubscriptionSupportCallback implements BooleanCallback {
    public final InAppPlay play;
    public final BillingManager state;

    public SubscriptionSupportCallback(InAppPlay play, BillingManager state) {
        this.play = play;
        this.state = state;
    }

    @Override
    public final void onResult(boolean success) {
        InAppPlay play = this.play;

        // Determine subscription support
        boolean supportsSubs = false;
        // The feature check runs only after a successful setup; otherwise support stays false.
        if (success) {
            BillingResult result = play.billingClient.isFeatureSupported(
                    BillingClient.FeatureType.SUBSCRIPTIONS);
            supportsSubs = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        }

        play.handler.post(new InitCallbackRunnable(this, success, supportsSubs));

        // These two steps run whether setup succeeded or not.
        play.connecting = true;
        play.restorePurchases();
    }
}
