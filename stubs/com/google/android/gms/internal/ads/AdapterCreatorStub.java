// Stand-in for the Mobile Ads SDK's adapter creator stub (outside code): turns a binder into an
// IAdapterCreator, the local one when the binder is in this process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class AdapterCreatorStub {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private AdapterCreatorStub() {
    }

    public static IAdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IAdapterCreator ? (IAdapterCreator) local : new Proxy(binder);
    }

    private static final class Proxy extends BaseProxy implements IAdapterCreator {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
