// Stand-in for the Mobile Ads SDK's binder proxy base (outside code): the remote binder and the
// interface it is called under.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class BaseProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BaseProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
