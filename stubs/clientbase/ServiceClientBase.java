// Stand-in for Play services' bound-service client base (outside code): subclasses name the
// service, the features it needs and wrap its binder.
package clientbase;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public abstract class ServiceClientBase {
    public ServiceClientBase(Context context, Looper looper, int id, ClientSettings config,
            com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener listener, int option) {
    }

    public abstract IInterface asInterface(IBinder binder);

    public abstract app.features.ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();
}
