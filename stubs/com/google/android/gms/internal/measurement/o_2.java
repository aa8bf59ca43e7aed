// Stand-in for the measurement SDK's name reference (outside code): evaluates to what the scope holds under a.
package com.google.android.gms.internal.measurement;

public final class o_2 extends n {
    public final String a;

    public o_2(String name) {
        this.a = name;
    }
}
