// Stand-in for Play Billing's internal builder of L0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class K0_2 extends Y_2 {
    public K0_2(L0_2 message) {
        super(message);
    }
}
