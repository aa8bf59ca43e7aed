// Stand-in for Play Billing's internal log record message (outside code): a log context with one event or details.
package com.google.android.gms.internal.play_billing;

public final class U0_2 extends ProtoMessage {
    public L0_2 context;
    public D0_2 d0;
    public F0_2 f0;
    public I0_2 i0;
    public X0_2 x0;
    public Y0_2 y0;

    public static LogRecordBuilder newBuilder() {
        return new LogRecordBuilder(new U0_2());
    }

    public static void n(U0_2 record, D0_2 event) {
        record.d0 = event;
    }

    public static void o(U0_2 record, F0_2 event) {
        record.f0 = event;
    }

    public static void p(U0_2 record, I0_2 details) {
        record.i0 = details;
    }

    public static void r(U0_2 record, X0_2 details) {
        record.x0 = details;
    }

    public static void s(U0_2 record, Y0_2 details) {
        record.y0 = details;
    }
}
