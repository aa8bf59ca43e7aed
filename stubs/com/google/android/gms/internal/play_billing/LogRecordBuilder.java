// Stand-in for Play Billing's internal builder of the log record U0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class LogRecordBuilder extends ProtoBuilder {
    public LogRecordBuilder(U0_2 message) {
        super(message);
    }

    /** Sets the record's log context. */
    public void setContext(L0_2 context) {
        copyOnWrite();
        ((U0_2) instance).context = context;
    }
}
