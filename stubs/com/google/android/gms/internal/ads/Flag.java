// Stand-in for Google Mobile Ads' flag (outside code): a flag with its default; value() reads its value through ClientSettings.
package com.google.android.gms.internal.ads;

import adclient.ClientSettings;

public final class Flag {
    /** Whether query generation may move to the background executor. */
    public static final Flag BACKGROUND_QUERY_ALLOWED = new Flag(Boolean.FALSE);

    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return ClientSettings.instance.flags.get(this);
    }
}
