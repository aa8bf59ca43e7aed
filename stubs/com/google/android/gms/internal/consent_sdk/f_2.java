// Stand-in for a UMP consent SDK internal component (outside code): built from the Application.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public class f_2 {
    public final Application application;

    public f_2(Application application) {
        this.application = application;
    }
}
