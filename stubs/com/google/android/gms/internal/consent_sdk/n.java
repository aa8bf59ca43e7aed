// Stand-in for a UMP consent SDK internal component (outside code): holds what l_2.create builds it from.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class n {
    public final o_2 component;
    public final Handler handler;
    public final Object value;

    public n(o_2 component, Handler handler, Object value) {
        this.component = component;
        this.handler = handler;
        this.value = value;
    }
}
