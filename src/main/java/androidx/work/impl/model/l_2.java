/*
 * Serves several unrelated callback roles through two untyped fields, a and b, whose contents
 * depend on the constructor that built the instance. In the backend-registry role,
 * getBackendFactory reads a Context from a and caches in b a map from backend name to factory
 * class, built from service metadata. It then creates the named factory by reflection. In the
 * billing-logger role, a holds the current L0_2 log context and b a LogTransport; the logEvent
 * variants rebuild events or contexts with builders and send them through sendEvent or
 * sendSecondEvent into b. The other methods turn a player icon, a consent component, a URL ping,
 * an asset pack failure or an RPC task result into calls on whatever a and b hold.
 */
package androidx.work.impl.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.internal.util.client.PingResult;
import com.google.android.gms.internal.consent_sdk.D_2;
import com.google.android.gms.internal.consent_sdk.ComponentProvider;
import com.google.android.gms.internal.consent_sdk.SharedInstances;
import com.google.android.gms.internal.consent_sdk.Preconditions;
import com.google.android.gms.internal.play_billing.LogEventBuilder;
import com.google.android.gms.internal.play_billing.D0_2;
import com.google.android.gms.internal.play_billing.E0_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.I0_2;
import com.google.android.gms.internal.play_billing.LogContextBuilder;
import com.google.android.gms.internal.play_billing.L0_2;
import com.google.android.gms.internal.play_billing.ProtoMessage;
import com.google.android.gms.internal.play_billing.EventFlagsBuilder;
import com.google.android.gms.internal.play_billing.S0_2;
import com.google.android.gms.internal.play_billing.LogRecordBuilder;
import com.google.android.gms.internal.play_billing.U0_2;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.Y0_2;
import com.google.android.gms.internal.play_billing.ProtoBuilder;
import com.google.android.gms.internal.play_billing.LogHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import adsutil.PingConfig;
import adsutil.UrlPinger;
import app.bridge.GamesBridge;
import app.bridge.PlayTaskListener;
import com.google.android.datatransport.cct.CCTDestination;
import asset.dispatch.PackCallbackDispatcher;
import com.google.android.datatransport.Encoding;
import logging.BillingEventLog;
import logging.LogTransport;
import providers.TaggedProvider;
import rpc.RpcClient;
import rpc.RpcContinuations;
import rpc.RpcExecutors;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class l_2 implements Continuation, BillingEventLog, OnFailureListener, ComponentProvider, UrlPinger {
    /**
     * Meaning depends on the constructor: a Context for getBackendFactory, the current L0_2
     * context in the logger role, a Player, a D_2, a PingConfig, a pack name or an RpcClient for
     * the other callbacks.
     */
    public Object a;
    /**
     * In the registry role b starts null and later holds the cached name-to-class map. Elsewhere
     * it is a LogTransport, a PlayTaskListener, a TaggedProvider, a Context, a
     * PackCallbackDispatcher or a request Bundle.
     */
    public Object b;

    public l_2(Object primary, Object extra) {
        this.a = primary;
        this.b = extra;
    }

    /**
     * Returns a new factory instance on every call for a known name, or null when the name is
     * unknown or its class can't be built; only the name map is cached.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        // A null b means the map has not been built yet. Every branch below stores a non-null map,
        // even an empty one, so PackageManager is queried at most once per instance.
        if (((Map) this.b) == null) {
            Context context = (Context) this.a;
            Map map;
            Bundle bundle = null;
            try {
                PackageManager pm = context.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Without GET_META_DATA metaData stays null and no backend would be found.
                    ServiceInfo si =
                            pm.getServiceInfo(
                                    new ComponentName(context, TransportBackendDiscovery.class),
                                    PackageManager.GET_META_DATA);
                    // Any of the three failures (no PackageManager, no service info, name not
                    // found) leaves bundle null and falls through to the empty-map branch.
                    if (si == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = si.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w(
                        "BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends.");
                // With an empty map every lookup below returns null, so no backend can be created
                // for this instance.
                map = Collections.EMPTY_MAP;
            } else {
                // Each backend name listed under a "backend:<factory>" key maps to that factory class.
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // Example: key "backend:com.x.F" with value "cct, gcp ," gives the parts
                        // "cct", " gcp " and " ". They trim to "cct", "gcp" and "", and the empty
                        // part is skipped. Both names map to "com.x.F", since substring(8) drops
                        // the 8-character "backend:" prefix.
                        String[] split = ((String) value).split(",", -1);
                        for (String part : split) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                // If two keys list the same name, the one iterated last wins, and
                                // Bundle key order is not specified.
                                hashMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.b = map;
        }
        // An unknown name returns null before any reflection is tried.
        String className = (String) ((Map) this.b).get(name);
        CctBackendFactory cctBackendFactory = null;
        if (className == null) {
            return null;
        }
        try {
            Class<? extends CctBackendFactory> asSubclass =
                Class.forName(className).asSubclass(CctBackendFactory.class);
            Constructor<? extends CctBackendFactory> declaredConstructor =
                asSubclass.getDeclaredConstructor();
            cctBackendFactory = declaredConstructor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class ".concat(className).concat(" is not found."), e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className).concat("."), e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className).concat("."), e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return cctBackendFactory;
    }

    public final void onImageLoaded(Drawable drawable) {
        byte[] byteArray = null;
        // b is expected to hold the listener and a the Player. The consent flag on the bridge is
        // cleared before the message is sent, whether or not an icon is produced.
        final PlayTaskListener listener = (PlayTaskListener) this.b;
        ((GamesBridge) listener.bridge).consentRequested = false;
        String firstValue = ((com.google.android.gms.games.Player) this.a).getPlayerId();
        String secondValue = ((com.google.android.gms.games.Player) this.a).getDisplayName();
        if (drawable != null) {
            try {
                // A drawable that is not a BitmapDrawable throws here; the catch leaves byteArray
                // null, so the player data is still sent without an icon.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byteArray = stream.toByteArray();
                stream.close();
            } catch (Exception e) {
                // Ignore icon extraction errors
            }
        }
        ((GamesBridge) listener.bridge).sendMessage(1, 0, 1, 0,
            GamesBridge.buildPayload(firstValue, secondValue, byteArray));
    }

    public final void logEvent(D0_2 event) {
        try {
            // Sends with the stored context a unchanged; the catch also covers a or b not holding
            // the expected types.
            sendEvent(event, (L0_2) this.a);
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }
    public l_2() {

    }

    /**
     * Stores its arguments in the opposite fields from the two-argument constructor: context goes
     * to b and the service to a.
     */
    public l_2(boolean flag, Object context, Object apiService) {
        this.b = context;
        this.a = apiService;
    }

    public l_2(Context context, L0_2 logContext) {
        // The transport is built locally and only stored in b after setup, so b always holds a
        // LogTransport even when setup throws.
        LogTransport logTransport = new LogTransport(0);
        try {
            TransportRuntime.initialize(context);
            // Each message is encoded by calling toByteArray on it and is sent under the "proto"
            // encoding name.
            logTransport.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                    .transportFor("PLAY_BILLING_LIBRARY", new Encoding("proto"), message -> ((ProtoMessage) message).toByteArray());
        } catch (Throwable unused) {
            // Any setup failure marks the transport disabled instead of propagating, so building
            // the logger never fails because of the transport runtime.
            logTransport.disabled = true;
        }
        this.b = logTransport;
        this.a = logContext;
    }

    @Override
    public com.google.android.gms.internal.consent_sdk.n create() {
        // a must hold a D_2 and b a TaggedProvider; the result combines their products with the
        // shared main-thread handler.
        com.google.android.gms.internal.consent_sdk.o_2 created =
                (com.google.android.gms.internal.consent_sdk.o_2) ((D_2) this.a).create();
        Handler handler = SharedInstances.mainHandler;
        // The shared handler is checked before it is passed on.
        Preconditions.checkNotNullFromProvides(handler);
        com.google.android.gms.internal.consent_sdk.n result =
                new com.google.android.gms.internal.consent_sdk.n(created, handler, ((TaggedProvider) this.b).provide());
        return result;
    }

    @Override
    public final PingResult ping(String url) {
        Object config = this.a;
        Object context = this.b;

        // Each call starts a new thread and does not wait for it, so SUCCESS is returned no matter
        // how the ping later turns out.
        new com.facebook.ads.internal.dynamicloading.PingThread((PingConfig) config, (Context) context, url).start();
        return PingResult.SUCCESS;
    }

    public final void logEventWithValue(D0_2 event, int i) {
        try {
            // Writes i into a copy of the stored context and stores that copy back in a. Every
            // later event therefore carries i, not only this one.
            ProtoBuilder builder = ((LogContextBuilder) ((L0_2) this.a).toBuilder());
            // copyOnWrite is called before each direct write to builder.instance in this class, so
            // the setter changes the builder's copy and not the message it came from.
            builder.copyOnWrite();
            L0_2.setValue((L0_2) builder.instance, i);
            this.a = (L0_2) builder.build();
            // logEvent reads the context that was just replaced in a.
            logEvent(event);
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    public final void logEventWithValueAndTime(D0_2 event, int i, long value) {
        try {
            ProtoBuilder builder = ((LogContextBuilder) ((L0_2) this.a).toBuilder());
            builder.copyOnWrite();
            L0_2.setValue((L0_2) builder.instance, i);
            this.a = (L0_2) builder.build();
            L0_2 logContext = (L0_2) this.a;
            // A value of 0 means no time is set. Otherwise the time goes only into a local copy of
            // the context, which is used for this event and never stored in a. Example: i=3,
            // value=1500 stores value 3 in a and sends one event whose context also has time 1500.
            if (value != 0) {
                ProtoBuilder timeBuilder = ((LogContextBuilder) ((L0_2) this.a).toBuilder());
                timeBuilder.copyOnWrite();
                L0_2.setTime((L0_2) timeBuilder.instance, value);
                logContext = (L0_2) timeBuilder.build();
            }
            sendEvent(event, logContext);
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    public final void logEventWithFlag(D0_2 event, long value, boolean flag) {
        try {
            // The event's flags are rebuilt with the new flag and set back into a copy of the
            // event; the caller's event is not changed.
            ProtoBuilder builder = ((LogEventBuilder) event.toBuilder());
            ProtoBuilder flagBuilder = ((EventFlagsBuilder) event.getFlags().toBuilder());
            flagBuilder.copyOnWrite();
            S0_2.setFlag((S0_2) flagBuilder.instance, flag);
            builder.copyOnWrite();
            D0_2.setFlags((D0_2) builder.instance, (S0_2) flagBuilder.build());
            D0_2 updatedEvent = (D0_2) builder.build();
            // Unlike logEventWithValue, this method never writes a; only the local context may
            // gain the time.
            L0_2 logContext = (L0_2) this.a;
            if (value != 0) {
                ProtoBuilder timeBuilder = ((LogContextBuilder) ((L0_2) this.a).toBuilder());
                timeBuilder.copyOnWrite();
                L0_2.setTime((L0_2) timeBuilder.instance, value);
                logContext = (L0_2) timeBuilder.build();
            }
            sendEvent(updatedEvent, logContext);
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Combines logEventWithValue and logEventWithFlag: i persists in a, while flag and value apply only to this event.
     */
    public final void logEventWithValueAndFlag(D0_2 event, int i, long value, boolean flag) {
        try {
            ProtoBuilder builder = ((LogContextBuilder) ((L0_2) this.a).toBuilder());
            builder.copyOnWrite();
            L0_2.setValue((L0_2) builder.instance, i);
            // This write to a happens before the event is rebuilt. A failure later in the method
            // therefore still leaves i stored for later events.
            this.a = (L0_2) builder.build();
            ProtoBuilder eventBuilder = ((LogEventBuilder) event.toBuilder());
            ProtoBuilder flagBuilder = ((EventFlagsBuilder) event.getFlags().toBuilder());
            flagBuilder.copyOnWrite();
            S0_2.setFlag((S0_2) flagBuilder.instance, flag);
            eventBuilder.copyOnWrite();
            D0_2.setFlags((D0_2) eventBuilder.instance, (S0_2) flagBuilder.build());
            D0_2 updatedEvent = (D0_2) eventBuilder.build();
            // Read after the update above, so the context sent includes the new i.
            L0_2 logContext = (L0_2) this.a;
            if (value != 0) {
                ProtoBuilder timeBuilder = ((LogContextBuilder) ((L0_2) this.a).toBuilder());
                timeBuilder.copyOnWrite();
                L0_2.setTime((L0_2) timeBuilder.instance, value);
                logContext = (L0_2) timeBuilder.build();
            }
            sendEvent(updatedEvent, logContext);
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same as logEventWithFlag, but for F0_2 events, which are sent through sendSecondEvent.
     */
    public final void logSecondEventWithFlag(F0_2 event, long value, boolean flag) {
        try {
            // E0_2 is the builder type of F0_2 here, just as LogEventBuilder is for D0_2.
            ProtoBuilder builder = ((E0_2) event.toBuilder());
            ProtoBuilder flagBuilder = ((EventFlagsBuilder) event.getFlags().toBuilder());
            flagBuilder.copyOnWrite();
            S0_2.setFlag((S0_2) flagBuilder.instance, flag);
            builder.copyOnWrite();
            F0_2.setFlags((F0_2) builder.instance, (S0_2) flagBuilder.build());
            F0_2 updatedEvent = (F0_2) builder.build();
            L0_2 logContext = (L0_2) this.a;
            if (value != 0) {
                ProtoBuilder timeBuilder = ((LogContextBuilder) ((L0_2) this.a).toBuilder());
                timeBuilder.copyOnWrite();
                L0_2.setTime((L0_2) timeBuilder.instance, value);
                logContext = (L0_2) timeBuilder.build();
            }
            sendSecondEvent(updatedEvent, logContext);
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Each details record is wrapped with the current stored context. Unlike m, logDetails and l do not
     * skip a null input.
     */
    public final void logDetails(I0_2 details) {
        try {
            LogRecordBuilder logBuilder = U0_2.newBuilder();
            // The record uses the stored context a with no time added, unlike the flagged event
            // methods.
            logBuilder.setContext((L0_2) this.a);
            logBuilder.copyOnWrite();
            U0_2.p((U0_2) logBuilder.instance, details);
            U0_2 log = (U0_2) logBuilder.build();
            ((LogTransport) this.b).send(log);
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    public final void l(X0_2 details) {
        try {
            LogTransport logTransport = (LogTransport) this.b;
            LogRecordBuilder logBuilder = U0_2.newBuilder();
            // Works like logDetails but places the details through U0_2.r instead of U0_2.p.
            logBuilder.setContext((L0_2) this.a);
            logBuilder.copyOnWrite();
            U0_2.r((U0_2) logBuilder.instance, details);
            logTransport.send((U0_2) logBuilder.build());
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    public final void m(Y0_2 details) {
        // A null details object is dropped quietly, so no record is sent.
        if (details == null) {
            return;
        }
        try {
            LogRecordBuilder logBuilder = U0_2.newBuilder();
            logBuilder.setContext((L0_2) this.a);
            logBuilder.copyOnWrite();
            U0_2.s((U0_2) logBuilder.instance, details);
            ((LogTransport) this.b).send((U0_2) logBuilder.build());
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    public final void sendEvent(D0_2 event, L0_2 logContext) {
        // A null event sends nothing. The context comes from the caller, which lets the log
        // methods pass a time-stamped copy without changing a.
        if (event == null) {
            return;
        }
        try {
            LogRecordBuilder logBuilder = U0_2.newBuilder();
            logBuilder.setContext(logContext);
            logBuilder.copyOnWrite();
            U0_2.n((U0_2) logBuilder.instance, event);
            ((LogTransport) this.b).send((U0_2) logBuilder.build());
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    public final void sendSecondEvent(F0_2 event, L0_2 logContext) {
        // Counterpart of sendEvent for F0_2 events, which go into the record through U0_2.o
        // instead of U0_2.n.
        if (event == null) {
            return;
        }
        try {
            LogRecordBuilder logBuilder = U0_2.newBuilder();
            logBuilder.setContext(logContext);
            logBuilder.copyOnWrite();
            U0_2.o((U0_2) logBuilder.instance, event);
            ((LogTransport) this.b).send((U0_2) logBuilder.build());
        } catch (Throwable th) {
            LogHelper.warn("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Here b holds the dispatcher and a the asset pack name. The request is finished with a
        // null second argument and the cleaned error message.
        PackCallbackDispatcher packCallbackDispatcher = (PackCallbackDispatcher) this.b;
        String packName = (String) this.a;
        // Only the first parenthesised segment starting with "(https" is removed. For example,
        // "failed (https…) twice" becomes "failed  twice", and the surrounding spaces are kept. An
        // exception without a message is reported by its name, so the failure still carries an error.
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        // getClass() throws NullPointerException here if the dispatcher is null, before any
        // message is passed on.
        packCallbackDispatcher.getClass();
        packCallbackDispatcher.finishRequest(packName, null, message.replaceFirst("\\(https[^)]+\\)", ""));
    }

    @Override
    public final Object then(Task task) {
        // Here a holds the client and b the request Bundle to send again.
        RpcClient rpcClient = (RpcClient) this.a;
        Bundle bundle = (Bundle) this.b;
        rpcClient.getClass();
        // A failed task is returned unchanged, so its exception reaches the next step in the
        // chain.
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle result = (Bundle) task.getResult();
        // Only a successful result whose Bundle has the "google.messenger" key triggers a second
        // send of the same bundle, chained with the fixed executor and continuation. A null result
        // or a missing key returns the original task.
        return (result == null || !result.containsKey("google.messenger")) ? task : rpcClient.send(bundle).onSuccessTask(RpcExecutors.EXECUTOR, RpcContinuations.CONTINUATION);
    }
}
