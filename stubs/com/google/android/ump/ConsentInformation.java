// Stand-in for Google's User Messaging Platform ConsentInformation (outside code): every update
// answers "consent not required" unless UserMessagingPlatform.formError is set, after
// UserMessagingPlatform.answerDelayMillis.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        FormError error = UserMessagingPlatform.formError;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (error != null) failure.onConsentInfoUpdateFailure(error);
            else success.onConsentInfoUpdateSuccess();
        }, UserMessagingPlatform.answerDelayMillis);
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        // Fixed here; real UMP reports what the last consent info update found, UNKNOWN before
        // any.
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
