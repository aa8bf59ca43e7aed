// Stand-in for Play Billing's internal log event message (outside code).
package com.google.android.gms.internal.play_billing;

public final class D0_2 extends ProtoMessage {
    public S0_2 flags = new S0_2();

    @Override
    public LogEventBuilder toBuilder() {
        return new LogEventBuilder(this);
    }

    public S0_2 getFlags() {
        return flags;
    }

    public static void setFlags(D0_2 message, S0_2 flags) {
        message.flags = flags;
    }
}
