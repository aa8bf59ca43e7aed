// Stand-in for Play Billing's internal builder of D0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class LogEventBuilder extends ProtoBuilder {
    public LogEventBuilder(D0_2 message) {
        super(message);
    }
}
