// Stand-in for Play Billing's internal log details message I0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class I0_2 extends ProtoMessage {
}
