// Stand-in for Play Billing's internal protobuf-lite builder (outside code): c() makes b a private copy
// before a change, a() hands the built message out.
package com.google.android.gms.internal.play_billing;

public class Y_2 {
    public O b;
    private boolean copied;

    public Y_2(O message) {
        this.b = message;
    }

    public final void c() {
        if (!copied) {
            b = b.copy();
            copied = true;
        }
    }

    public final O a() {
        copied = false;
        return b;
    }
}
