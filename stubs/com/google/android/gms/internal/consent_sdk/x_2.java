// Stand-in for the UMP consent SDK's internal shared instances (outside code): the main-thread handler and the w_2 dependency.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class x_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final w_2 b = new w_2();
}
