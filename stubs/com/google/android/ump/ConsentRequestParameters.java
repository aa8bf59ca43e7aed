// Stand-in for Google's User Messaging Platform ConsentRequestParameters (outside code).
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Public here; real UMP reads it through isTagForUnderAgeOfConsent().
     */
    public boolean tagForUnderAgeOfConsent;

    public static final class Builder {
        private final ConsentRequestParameters params = new ConsentRequestParameters();

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            params.tagForUnderAgeOfConsent = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return params;
        }
    }
}
