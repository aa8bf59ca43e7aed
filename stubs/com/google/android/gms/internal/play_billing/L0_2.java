// Stand-in for Play Billing's internal log context message (outside code).
package com.google.android.gms.internal.play_billing;

public final class L0_2 extends ProtoMessage {
    public int value;
    public long time;

    @Override
    public LogContextBuilder toBuilder() {
        return new LogContextBuilder(this);
    }

    public static void setValue(L0_2 message, int value) {
        message.value = value;
    }

    public static void setTime(L0_2 message, long time) {
        message.time = time;
    }
}
