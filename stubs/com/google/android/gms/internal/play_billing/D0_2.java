// Stand-in for Play Billing's internal log event message (outside code).
package com.google.android.gms.internal.play_billing;

public final class D0_2 extends O {
    public S0_2 flags = new S0_2();

    @Override
    public C0_2 g() {
        return new C0_2(this);
    }

    public S0_2 o() {
        return flags;
    }

    public static void s(D0_2 message, S0_2 flags) {
        message.flags = flags;
    }
}
