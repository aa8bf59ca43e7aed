// Stand-in for the UMP consent SDK's internal shared instances (outside code): the main-thread handler and the w_2 dependency.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class SharedInstances {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final w_2 dependency = new w_2();
}
