// Stand-in for Play Billing's internal log details message Y0_2 (outside code).
package com.google.android.gms.internal.play_billing;

public final class Y0_2 extends ProtoMessage {
}
