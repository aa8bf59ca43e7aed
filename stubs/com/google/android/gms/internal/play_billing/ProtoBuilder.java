// Stand-in for Play Billing's internal protobuf-lite builder (outside code): copyOnWrite() makes instance a private
// copy before a change, build() hands the built message out.
package com.google.android.gms.internal.play_billing;

public class ProtoBuilder {
    public ProtoMessage instance;
    private boolean copied;

    public ProtoBuilder(ProtoMessage message) {
        this.instance = message;
    }

    public final void copyOnWrite() {
        if (!copied) {
            instance = instance.copy();
            copied = true;
        }
    }

    public final ProtoMessage build() {
        copied = false;
        return instance;
    }
}
