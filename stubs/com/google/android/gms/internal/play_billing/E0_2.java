// Stand-in for Play Billing's internal builder of F0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class E0_2 extends ProtoBuilder {
    public E0_2(F0_2 message) {
        super(message);
    }
}
