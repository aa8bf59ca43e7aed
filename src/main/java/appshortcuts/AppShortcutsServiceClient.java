/*
 * Connects to the app shortcuts service and adapts its binder into a proxy. The overrides supply
 * the start action and descriptor that name the service, and the single feature it lists.
 * asInterface turns a connected binder into an AppShortcutsServiceProxy.
 */
package appshortcuts;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class AppShortcutsServiceClient extends clientbase.ServiceClientBase {
    public AppShortcutsServiceClient(Context context, Looper looper, int id, ClientSettings config,
            com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener listener, int option) {
        super(context, looper, id, config, callbacks, listener, option);
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface yields an object only when the binder lives in this process. If that
        // object is already a proxy it is reused; otherwise the raw binder is wrapped in a new
        // proxy with the same descriptor.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService");
        if (local instanceof AppShortcutsServiceProxy) {
            return (AppShortcutsServiceProxy) local;
        }
        return new AppShortcutsServiceProxy(binder, "com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService", 3);
    }

    @Override
    public final app.features.ApiFeature[] getApiFeatures() {
        return new app.features.ApiFeature[]{com.google.android.gms.games.PlayGamesClients.APP_SHORTCUTS_FEATURE};
    }

    @Override
    public final String getServiceDescriptor() {
        // Same string that asInterface queries and gives to each new proxy.
        return "com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.games.internal.appshortcuts.service.START";
    }
}
