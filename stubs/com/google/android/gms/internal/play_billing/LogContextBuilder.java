// Stand-in for Play Billing's internal builder of L0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class LogContextBuilder extends ProtoBuilder {
    public LogContextBuilder(L0_2 message) {
        super(message);
    }
}
