// Stand-in for Play services' object wrapper (outside code): a binder carrying a local object, and
// the handle for a wrapper binder received in a call.
package remoteobject;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.x6;

public final class ObjectHolder extends Binder implements ObjectHandle {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object object;

    public ObjectHolder(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The handle for a received binder: the holder itself in this process, else a proxy. */
    public static ObjectHandle fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectHandle ? (ObjectHandle) local : new Proxy(binder);
    }

    private static final class Proxy extends x6 implements ObjectHandle {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
