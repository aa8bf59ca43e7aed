// Stand-in for a UMP consent SDK internal module (outside code): holds the Application.
package com.google.android.gms.internal.consent_sdk;

public class ApplicationModule {
    public Object application;
}
