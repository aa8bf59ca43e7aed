package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.x6;

/**
 * An AdInspectorClosedListener in another process, reached through its binder.
 */
public final class AdInspectorClosedListenerProxy extends x6 implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
