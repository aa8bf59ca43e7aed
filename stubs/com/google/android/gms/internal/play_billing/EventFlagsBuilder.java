// Stand-in for Play Billing's internal builder of S0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class EventFlagsBuilder extends ProtoBuilder {
    public EventFlagsBuilder(S0_2 message) {
        super(message);
    }
}
