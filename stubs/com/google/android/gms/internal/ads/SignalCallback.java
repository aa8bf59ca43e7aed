// Stand-in for Google Mobile Ads' signal callback (outside code): keeps the signals or the error it is given.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.GeneratedSignals;

public class SignalCallback extends SignalCallbackBase {
    public GeneratedSignals signals;
    public ErrorInfo error;

    public synchronized void onSuccess(GeneratedSignals signals) {
        this.signals = signals;
    }

    @Override
    public synchronized void onFailure(ErrorInfo error) {
        this.error = error;
    }
}
