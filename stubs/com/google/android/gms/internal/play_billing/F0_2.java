// Stand-in for Play Billing's internal second kind of log event message (outside code).
package com.google.android.gms.internal.play_billing;

public final class F0_2 extends ProtoMessage {
    public S0_2 flags = new S0_2();

    @Override
    public E0_2 toBuilder() {
        return new E0_2(this);
    }

    public S0_2 getFlags() {
        return flags;
    }

    public static void setFlags(F0_2 message, S0_2 flags) {
        message.flags = flags;
    }
}
