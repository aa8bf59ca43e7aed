/*
 * Handles the dismissal of the consent form launched by hasPendingConsent. It always clears
 * formShowing so a later form can be launched, then calls finishConsent and hideOverlays. After a
 * dismissal without error it also clears needsForm and reports type 6: status 2 when privacy
 * options are not required, otherwise a message with a1 and a2 both 1.
 */
package app.bridge;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentBehaviour controller;

    public ConsentFormDismissListener(ConsentBehaviour controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        this.controller.formShowing = false;
        // A non-null error is reported as a failed consent (type 6, a1 -1). Ads init
        // is skipped, but queued full-screen shows are still replayed.
        if (error != null) {
            ConsentBehaviour consentModule = this.controller;
            consentModule.sendStatus(6, 0, -1);
            consentModule.finishConsent(false, true, false);
            ConsentBehaviour.hideOverlays(consentModule);
        } else {
            this.controller.needsForm = false;
            // Both branches without an error finish consent with canShowAds true; they differ only
            // in the reply sent.
            if (this.controller.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                ConsentBehaviour consentModule = this.controller;
                consentModule.sendStatus(6, 0, 2);
                consentModule.finishConsent(true, false, false);
                ConsentBehaviour.hideOverlays(consentModule);
            } else {
                ConsentBehaviour consentModule = this.controller;
                consentModule.sendMessage(6, 0, 1, 1, null);
                consentModule.finishConsent(true, false, false);
                ConsentBehaviour.hideOverlays(consentModule);
            }
        }
    }
}
