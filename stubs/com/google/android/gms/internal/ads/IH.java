// Stand-in for Google Mobile Ads' signal callback base (outside code): n1 receives a failure.
package com.google.android.gms.internal.ads;

public abstract class IH {
    public abstract void n1(qA error);
}
