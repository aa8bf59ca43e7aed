// Stand-in for Play Billing's internal builder of D0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class C0_2 extends Y_2 {
    public C0_2(D0_2 message) {
        super(message);
    }
}
