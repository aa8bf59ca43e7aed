// Stand-in for Google Mobile Ads' generated signals (outside code).
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class GeneratedSignals {
}
