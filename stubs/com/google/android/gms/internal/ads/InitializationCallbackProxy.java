// Stand-in for the Mobile Ads SDK's initialization callback proxy (outside code): a callback in
// another process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class InitializationCallbackProxy extends BaseProxy implements IInitializationCallback {
    public InitializationCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
