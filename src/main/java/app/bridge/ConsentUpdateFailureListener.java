package app.bridge;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentBehaviour controller;
    public final boolean[] answered;

    public ConsentUpdateFailureListener(ConsentBehaviour controller, boolean[] answered) {
        this.controller = controller;
        this.answered = answered;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // The answered array is also held by the delayed task and the success listener. Clearing
        // requesting lets requestConsentInfo start a new request.
        this.answered[0] = true;
        ConsentBehaviour consentModule = this.controller;
        consentModule.requesting = false;
        consentModule.sendStatus(6, 0, -1);
        consentModule.finishConsent(false, true, false);
        ConsentBehaviour.hideOverlays(consentModule);
    }
}
