/*
 * Binder proxy for the shortcuts service, adding nothing to BaseProxy beyond its constructor.
 */
package appshortcuts;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AppShortcutsServiceProxy extends BaseProxy {
    public AppShortcutsServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
