package app.bridge;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentBehaviour controller;
    public final boolean[] failed;

    public ConsentUpdateFailureListener(ConsentBehaviour controller, boolean[] flag) {
        this.controller = controller;
        this.failed = flag;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // The flag array is also held by the delayed task and the success listener. Clearing
        // requesting lets requestConsentInfo start a new request.
        this.failed[0] = true;
        ConsentBehaviour self = this.controller;
        self.requesting = false;
        self.sendStatus(6, 0, -1);
        self.finishConsent(false, true, false);
        ConsentBehaviour.hideOverlays(self);
    }
}
