// Stand-in for Google Mobile Ads' flag (outside code): a flag with its default; s() reads its value through ClientSettings.
package com.google.android.gms.internal.ads;

import adclient.ClientSettings;

public final class X8 {
    /** Whether query generation may move to the background executor. */
    public static final X8 j = new X8(Boolean.FALSE);

    public final Object defaultValue;

    public X8(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object s() {
        return ClientSettings.instance.flags.get(this);
    }
}
