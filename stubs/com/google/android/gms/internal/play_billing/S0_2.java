// Stand-in for Play Billing's internal event flags message (outside code).
package com.google.android.gms.internal.play_billing;

public final class S0_2 extends O {
    public boolean flag;

    @Override
    public Q0_2 g() {
        return new Q0_2(this);
    }

    public static void n(S0_2 message, boolean flag) {
        message.flag = flag;
    }
}
