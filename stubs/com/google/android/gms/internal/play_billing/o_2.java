// Stand-in for Play Billing's internal logging helper (outside code).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o_2 {
    public static void j(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
