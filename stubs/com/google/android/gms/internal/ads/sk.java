// Stand-in for Google Mobile Ads' signal callback (outside code): keeps the signals or the error it is given.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.s_2;

public class sk extends IH {
    public s_2 signals;
    public qA error;

    public synchronized void s1(s_2 signals) {
        this.signals = signals;
    }

    @Override
    public synchronized void n1(qA error) {
        this.error = error;
    }
}
