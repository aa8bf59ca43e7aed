/*
 * Serves binder transactions for a settings manager. dispatchTransaction maps codes 1 to 18 onto
 * the abstract MobileAdsSettings methods that a subclass implements, and returns false for any
 * other code. Setter codes read their arguments from parcel, call ParcelCodecs.enforceNoDataAvail,
 * invoke the method and then write no exception to reply. Getter codes read nothing and write no
 * exception before their value, so the caller reads that status first. Callback binders are turned
 * into a local object or a proxy before the call.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.InitializationCallbackProxy;
import com.google.android.gms.internal.ads.IInitializationCallback;
import com.google.android.gms.internal.ads.BaseStub;
import com.google.android.gms.internal.ads.ParcelCodecs;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class MobileAdsSettingsStub extends BaseStub implements MobileAdsSettings {
    public MobileAdsSettingsStub() {
        // The descriptor given to BaseStub differs from the two descriptors that cases 12 and 16
        // use to look up their callbacks.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    // Dispatches an incoming binder call by its transaction code.
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Both locals start as null, so cases 12 and 16 pass null on when the caller sent a null
        // binder.
        AdInspectorClosedListener closedListener = null;
        IInitializationCallback initCallback = null;
        switch (code) {
            case 1:
                // Codes 1 and 15 take no arguments and never call ParcelCodecs.enforceNoDataAvail,
                // and neither do the getter codes 7, 8, 9 and 13.
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                // Arguments are read in the order the caller wrote them, and ParcelCodecs.enforceNoDataAvail runs on the
                // parcel before the setter is called.
                float volume = parcel.readFloat();
                ParcelCodecs.enforceNoDataAvail(parcel);
                setAppVolume(volume);
                reply.writeNoException();
                return true;
            case 3:
                String appId = parcel.readString();
                ParcelCodecs.enforceNoDataAvail(parcel);
                setAppId(appId);
                reply.writeNoException();
                return true;
            case 4:
                boolean muted = ParcelCodecs.readBoolean(parcel);
                ParcelCodecs.enforceNoDataAvail(parcel);
                setAppMuted(muted);
                reply.writeNoException();
                return true;
            case 5:
                // The binder is read first and the string second here; case 6 reads the same two
                // kinds of value the other way round.
                IObjectWrapper infoHandle = ObjectWrapper.asInterface(parcel.readStrongBinder());
                String appInfo = parcel.readString();
                ParcelCodecs.enforceNoDataAvail(parcel);
                setAppInfo(infoHandle, appInfo);
                reply.writeNoException();
                return true;
            case 6:
                String contextText = parcel.readString();
                // The string was read before the binder, yet setCustomContext takes the handle
                // first, so the read order and the argument order differ; swapping the reads would
                // hand each value to the wrong read.
                IObjectWrapper contextHandle = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ParcelCodecs.enforceNoDataAvail(parcel);
                setCustomContext(contextHandle, contextText);
                reply.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean appMuted = isAppMuted();
                reply.writeNoException();
                // The boolean goes out as an int, 1 for true and 0 for false, written directly
                // rather than through a ParcelCodecs helper.
                reply.writeInt(appMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String versionOverride = parcel.readString();
                ParcelCodecs.enforceNoDataAvail(parcel);
                setVersionOverride(versionOverride);
                reply.writeNoException();
                return true;
            case 11:
                IAdapterCreator inspectorConfig = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                ParcelCodecs.enforceNoDataAvail(parcel);
                setInspectorConfig(inspectorConfig);
                reply.writeNoException();
                return true;
            case 12:
                IBinder callbackBinder = parcel.readStrongBinder();
                // A null binder leaves initCallback null, and addInitializationCallback is then
                // called with null.
                if (callbackBinder != null) {
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // A binder from this process returns its own IInitializationCallback from queryLocalInterface and
                    // is used as is. Otherwise a new InitializationCallbackProxy is built around the binder under the same
                    // descriptor.
                    if (localCallback instanceof IInitializationCallback) {
                        initCallback = (IInitializationCallback) localCallback;
                    } else {
                        initCallback = new InitializationCallbackProxy(callbackBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
                    }
                }
                ParcelCodecs.enforceNoDataAvail(parcel);
                addInitializationCallback(initCallback);
                reply.writeNoException();
                return true;
            case 13:
                List statusList = getStatusList();
                reply.writeNoException();
                // Parcel.writeTypedList writes a count and then each element through its own
                // writeToParcel; a null list is written as a count of -1.
                reply.writeTypedList(statusList);
                return true;
            case 14:
                SizeRecord sizeRecord = ParcelCodecs.readParcelable(parcel, SizeRecord.CREATOR);
                ParcelCodecs.enforceNoDataAvail(parcel);
                setSize(sizeRecord);
                reply.writeNoException();
                return true;
            case 15:
                openAdInspector();
                reply.writeNoException();
                return true;
            case 16:
                IBinder listenerBinder = parcel.readStrongBinder();
                if (listenerBinder != null) {
                    // Same local-or-proxy choice as case 12, under the inspector-closed listener
                    // descriptor; a local object of another type also gets a new proxy.
                    IInterface localListener = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localListener instanceof AdInspectorClosedListener) {
                        closedListener = (AdInspectorClosedListener) localListener;
                    } else {
                        closedListener = new AdInspectorClosedListenerProxy(listenerBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
                    }
                }
                ParcelCodecs.enforceNoDataAvail(parcel);
                setAdInspectorClosedListener(closedListener);
                reply.writeNoException();
                return true;
            case 17:
                boolean debugLogging = ParcelCodecs.readBoolean(parcel);
                ParcelCodecs.enforceNoDataAvail(parcel);
                setDebugLogging(debugLogging);
                reply.writeNoException();
                return true;
            case 18:
                String appPackage = parcel.readString();
                ParcelCodecs.enforceNoDataAvail(parcel);
                setAppPackage(appPackage);
                reply.writeNoException();
                return true;
            default:
                // Unknown codes return false before any read, so neither parcel nor reply is
                // touched.
                return false;
        }
    }
}
