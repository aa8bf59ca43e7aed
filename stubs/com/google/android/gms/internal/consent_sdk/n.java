// Stand-in for a UMP consent SDK internal component (outside code): holds what l_2.zza_2 builds it from.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class n {
    public final o_2 a;
    public final Handler b;
    public final Object c;

    public n(o_2 component, Handler handler, Object value) {
        this.a = component;
        this.b = handler;
        this.c = value;
    }
}
