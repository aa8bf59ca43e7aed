// Stand-in for Play Billing's internal logging helper (outside code).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class LogHelper {
    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
