// Stand-in for the measurement SDK's platform module (outside code): the value registered as "internal.platform".
package com.google.android.gms.internal.measurement;

public final class b0_2 extends n {
    public static final b0_2 a = new b0_2();
}
