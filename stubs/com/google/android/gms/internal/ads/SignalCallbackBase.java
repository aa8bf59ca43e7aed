// Stand-in for Google Mobile Ads' signal callback base (outside code): onFailure receives a failure.
package com.google.android.gms.internal.ads;

public abstract class SignalCallbackBase {
    public abstract void onFailure(ErrorInfo error);
}
