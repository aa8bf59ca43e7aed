// Stand-in for Google's User Messaging Platform entry point (outside code): consent is "not
// required", forms load and dismiss without error. A test sets formError to make consent info
// updates and form loads fail with it, and answerDelayMillis to make consent info updates answer
// that much later.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /**
     * Test hook with no counterpart in the real UMP class.
     */
    public static FormError formError;
    public static long answerDelayMillis;
    private static final ConsentInformation information = new ConsentInformation();

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        FormError error = formError;
        // Loads nothing; real UMP fetches the form over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) failure.onConsentFormLoadFailure(error);
            else success.onConsentFormLoadSuccess(new ConsentForm());
        });
    }

    /** Consent is not required, so no form is shown and the listener hears a plain dismissal. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
