package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.y6;
import com.google.android.gms.internal.ads.z6;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class MobileAdsSettingsStub extends y6 implements MobileAdsSettings {
    public MobileAdsSettingsStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    // Dispatches an incoming binder call by its transaction code.
    @Override
    public final boolean s4(int code, Parcel parcel, Parcel reply) {
        AdInspectorClosedListener closedListener = null;
        Pa initCallback = null;
        // Codes 1 to 18 return true after writing the reply. Any other code returns false with
        // nothing written.
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                // Arguments are read in the order the caller wrote them, and z6.f runs on the
                // parcel before the setter is called.
                float volume = parcel.readFloat();
                z6.f(parcel);
                setAppVolume(volume);
                reply.writeNoException();
                return true;
            case 3:
                String appId = parcel.readString();
                z6.f(parcel);
                setAppId(appId);
                reply.writeNoException();
                return true;
            case 4:
                boolean muted = z6.a(parcel);
                z6.f(parcel);
                setAppMuted(muted);
                reply.writeNoException();
                return true;
            case 5:
                // The binder comes before the string here, which matches the setAppInfo parameter
                // order.
                IObjectWrapper infoHandle = ObjectWrapper.asInterface(parcel.readStrongBinder());
                String appInfo = parcel.readString();
                z6.f(parcel);
                setAppInfo(infoHandle, appInfo);
                reply.writeNoException();
                return true;
            case 6:
                // The string precedes the binder on the wire, although setCustomContext takes the
                // handle first. Swapping the two reads would misparse the call.
                String contextText = parcel.readString();
                IObjectWrapper contextHandle = ObjectWrapper.asInterface(parcel.readStrongBinder());
                z6.f(parcel);
                setCustomContext(contextHandle, contextText);
                reply.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                // The no-exception header goes into the reply before the result value, as in every
                // getter case.
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean appMuted = isAppMuted();
                reply.writeNoException();
                // The boolean is written as an int, 1 for true and 0 for false.
                reply.writeInt(appMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String versionOverride = parcel.readString();
                z6.f(parcel);
                setVersionOverride(versionOverride);
                reply.writeNoException();
                return true;
            case 11:
                Eb inspectorConfig = Cb.t4(parcel.readStrongBinder());
                z6.f(parcel);
                setInspectorConfig(inspectorConfig);
                reply.writeNoException();
                return true;
            case 12:
                IBinder callbackBinder = parcel.readStrongBinder();
                // A null binder leaves initCallback null, and addInitializationCallback is then
                // called with null.
                if (callbackBinder != null) {
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // A binder from this process returns its own Pa from queryLocalInterface and
                    // is used as is. Otherwise a new Oa is built around the binder under the same
                    // descriptor.
                    if (localCallback instanceof Pa) {
                        initCallback = (Pa) localCallback;
                    } else {
                        initCallback = new Oa(callbackBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
                    }
                }
                z6.f(parcel);
                addInitializationCallback(initCallback);
                reply.writeNoException();
                return true;
            case 13:
                List statusList = getStatusList();
                reply.writeNoException();
                reply.writeTypedList(statusList);
                return true;
            case 14:
                SizeRecord sizeRecord = z6.b(parcel, SizeRecord.CREATOR);
                z6.f(parcel);
                setSize(sizeRecord);
                reply.writeNoException();
                return true;
            case 15:
                openAdInspector();
                reply.writeNoException();
                return true;
            case 16:
                IBinder listenerBinder = parcel.readStrongBinder();
                // Same pattern as code 12. A null binder gives a null listener, a local listener
                // is used directly, and a remote one is wrapped in an
                // AdInspectorClosedListenerProxy.
                if (listenerBinder != null) {
                    IInterface localListener = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localListener instanceof AdInspectorClosedListener) {
                        closedListener = (AdInspectorClosedListener) localListener;
                    } else {
                        closedListener = new AdInspectorClosedListenerProxy(listenerBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
                    }
                }
                z6.f(parcel);
                setAdInspectorClosedListener(closedListener);
                reply.writeNoException();
                return true;
            case 17:
                boolean debugLogging = z6.a(parcel);
                z6.f(parcel);
                setDebugLogging(debugLogging);
                reply.writeNoException();
                return true;
            case 18:
                String appPackage = parcel.readString();
                z6.f(parcel);
                setAppPackage(appPackage);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
