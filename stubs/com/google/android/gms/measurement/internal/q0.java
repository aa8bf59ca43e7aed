// Stand-in for the Play services measurement service (outside code): holds its session worker g.
package com.google.android.gms.measurement.internal;

public class q0 {
    public o0_2 g;

    /** Checks that the component was created. */
    public static void l(o0_2 component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
