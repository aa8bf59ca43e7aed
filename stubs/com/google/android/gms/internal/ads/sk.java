// Stand-in for Google Mobile Ads' signal callback (outside code): keeps the signals or the error it is given.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.GeneratedSignals;

public class sk extends IH {
    public GeneratedSignals signals;
    public qA error;

    public synchronized void s1(GeneratedSignals signals) {
        this.signals = signals;
    }

    @Override
    public synchronized void n1(qA error) {
        this.error = error;
    }
}
