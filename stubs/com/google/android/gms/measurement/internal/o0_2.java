// Stand-in for a Play services measurement session worker (outside code): v() ends its session.
package com.google.android.gms.measurement.internal;

public class o0_2 {
    public boolean ended;

    public void v() {
        ended = true;
    }
}
