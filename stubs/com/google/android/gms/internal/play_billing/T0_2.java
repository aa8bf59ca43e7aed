// Stand-in for Play Billing's internal builder of the log record U0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class T0_2 extends Y_2 {
    public T0_2(U0_2 message) {
        super(message);
    }

    /** Sets the record's log context. */
    public void d(L0_2 context) {
        c();
        ((U0_2) b).context = context;
    }
}
