// Stand-in for Google Mobile Ads' flag registry (outside code): the flags MultiTypeHandler reads, read through ClientSettings.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class w8 {
    /** Query generation on the background executor. */
    public static final X8 hc = new X8(Boolean.FALSE);
    /** Keep the overlay token rather than taking the event's. */
    public static final X8 xc = new X8(Boolean.FALSE);

    /** Loads the flags for this context; the stand-in's flags are all in ClientSettings, so there is nothing to load. */
    public static void a(Context context) {
    }
}
