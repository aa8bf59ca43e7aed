// Stand-in for Play Billing's internal builder of S0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class Q0_2 extends Y_2 {
    public Q0_2(S0_2 message) {
        super(message);
    }
}
