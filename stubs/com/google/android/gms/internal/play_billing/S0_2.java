// Stand-in for Play Billing's internal event flags message (outside code).
package com.google.android.gms.internal.play_billing;

public final class S0_2 extends ProtoMessage {
    public boolean flag;

    @Override
    public EventFlagsBuilder toBuilder() {
        return new EventFlagsBuilder(this);
    }

    public static void setFlag(S0_2 message, boolean flag) {
        message.flag = flag;
    }
}
