// Stand-in for Google Mobile Ads' flag registry (outside code): the flags MultiTypeHandler reads, read through ClientSettings.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagRegistry {
    /** Query generation on the background executor. */
    public static final Flag BACKGROUND_QUERY = new Flag(Boolean.FALSE);
    /** Keep the overlay token rather than taking the event's. */
    public static final Flag KEEP_OVERLAY_TOKEN = new Flag(Boolean.FALSE);

    /** Loads the flags for this context; the stand-in's flags are all in ClientSettings, so there is nothing to load. */
    public static void load(Context context) {
    }
}
