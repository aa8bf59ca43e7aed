// Stand-in for Play Billing's internal log context message (outside code).
package com.google.android.gms.internal.play_billing;

public final class L0_2 extends O {
    public int value;
    public long time;

    @Override
    public K0_2 g() {
        return new K0_2(this);
    }

    public static void p(L0_2 message, int value) {
        message.value = value;
    }

    public static void r(L0_2 message, long time) {
        message.time = time;
    }
}
