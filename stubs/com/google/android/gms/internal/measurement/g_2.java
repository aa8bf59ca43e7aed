// Stand-in for the measurement SDK's number value (outside code).
package com.google.android.gms.internal.measurement;

public final class g_2 extends n {
    public final double a;

    public g_2(double value) {
        this.a = value;
    }
}
