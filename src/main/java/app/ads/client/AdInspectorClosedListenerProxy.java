/*
 * All behaviour comes from BaseProxy, which is handed the binder, the descriptor and the code
 * unchanged.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

/**
 * An AdInspectorClosedListener in another process, reached through its binder.
 */
public final class AdInspectorClosedListenerProxy extends BaseProxy implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
