/*
 * Packs many unrelated callback and provider roles into one class: reward, media-view, task,
 * activity-result, profile-installer diagnostics, dependency factory, file-channel and ad-slot
 * listeners. Each method casts the untyped payload to the one type it needs, and several methods
 * also branch on kind. A handler is only valid for the methods that match the payload it was built
 * with; any other call fails its cast. The int constructor creates the payload for some kinds: a
 * HashMap filled by putAll, or a HashSet read by getUnmodifiableSet and VersionReport.describe.
 * The static requestAd method uses no instance state at all.
 */
package app.versions;

import overlay.OverlayEventBridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.DiagnosticsCallback;
import androidx.profileinstaller.ProfileInstallReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import adcache.AdCache;

import adclient.ClientSettings;

import adslots.AdSlot;
import adslots.AdSlotListener;

import adthreads.AdExecutors;

import com.lanrano.ads.AdmobReward;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;
import com.google.android.gms.internal.ads.SignalCallbackBase;
import com.google.android.gms.internal.ads.QueryInfoGenerator;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FutureResultCallback;
import com.google.android.gms.internal.ads.ErrorInfo;
import com.google.android.gms.internal.ads.SignalCallback;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.consent_sdk.ComponentProvider;
import com.google.android.gms.internal.consent_sdk.ApplicationModule;
import com.google.android.gms.internal.consent_sdk.G_2;
import com.google.android.gms.internal.consent_sdk.f_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.w_2;
import com.google.android.gms.internal.consent_sdk.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;
import com.google.common.cache.LoadingValueReference;

import consent.ConsentHandle;

import javax.inject.Provider;

import asset.dispatch.PackCallbackDispatcher;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import adapi.AdRequestConfig;

import loadedads.LoadedAd;

import loading.LoadRequest;

import nativead.NativeAdHolder;

import playback.PlaybackListener;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import query.QueryTask;

import rewarded.LoadedRewardedAd;
import rewarded.RewardedAdHandler;

/**
 * One object can be registered as any of these listeners, but only the methods whose casts match
 * its payload (and, where checked, its kind) will work.
 */
public final class MultiTypeHandler implements OnUserEarnedRewardListener, OnSuccessListener, MediaViewListener, Observer, ActivityResultCallback,
        DiagnosticsCallback, FutureResultCallback, G_2, ComponentProvider, Function, OnCompleteListener,
        com.google.android.datatransport.runtime.dagger.internal.Factory, org.chromium.net.FileChannelProvider, AdSlotListener {
    /**
     * volatile makes a write of this shared reference on one thread visible to reads of it on
     * other threads.
     */
    public static volatile MultiTypeHandler instance;
    /**
     * Fixed at construction; onUserEarnedReward, onAdLoaded, onSuccess, create and the int
     * constructor branch on it, and every other method ignores it.
     */
    public final int kind;
    /**
     * Not final: the int constructor leaves it null for kind 28, so it can be assigned later. Its
     * runtime type decides which methods can run without a ClassCastException.
     */
    public Object payload;

    /**
     * Stores both arguments as given, with no null check and no check that kind and the payload
     * type agree.
     */
    public MultiTypeHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The query goes to the background executor only when both flags are true; otherwise QueryInfoGenerator.generate runs
     * with the callback on the calling thread. FlagRegistry.load(context) runs before either flag is read.
     */
    public static void requestAd(Context context, AdFormat adFormat, AdRequestConfig request, QueryInfoGenerationCallback callback) {
        FlagRegistry.load(context);
        // The && short-circuits, so the client-settings flag is read only when
        // BACKGROUND_QUERY_ALLOWED is true; both values are unboxed from Boolean.
        if (((Boolean) Flag.BACKGROUND_QUERY_ALLOWED.value()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(FlagRegistry.BACKGROUND_QUERY)).booleanValue()) {
            // The task gets the same arguments plus 0, so the callback is reached later from the
            // executor's thread rather than before requestAd returns.
            AdExecutors.background.execute(new QueryTask(context, adFormat, request, callback, 0));
        } else {
            // Only request.params is passed here, not the whole request object used by the
            // background path.
            new QueryInfoGenerator(context, adFormat, request.params, 0).generate(callback);
        }
    }

    /**
     * Throws only when an owner is present and fragment.showsDialog is set; a null owner never throws.
     */
    @Override
    public final void onChanged(Object value) {
        LifecycleOwner owner = (LifecycleOwner) value;
        DialogFragment fragment = (DialogFragment) this.payload;
        if (owner != null && fragment.showsDialog) {
            // Dereferencing fragment makes a null payload fail here with a NullPointerException
            // before the message string is built.
            fragment.getClass();
            throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    /**
     * Sets the value on the payload's futureValue and returns it unchanged.
     */
    @Override // com.google.common.base.Function
    public final Object apply(Object value) {
        ((LoadingValueReference) this.payload).futureValue.set(value);
        // Returning the input means that, used as a transform, this stage passes the value on
        // unchanged after recording it.
        return value;
    }

    @Override
    public final void onUserEarnedReward() {
        // Kind 5 only records the reward on the AdmobReward payload. Every other kind forwards the
        // event to the RewardedAdHandler's listener, which must be non-null.
        switch (this.kind) {
            case 5:
                ((AdmobReward) this.payload).rewardEarned = true;
                return;
            default:
                ((RewardedAdHandler) this.payload).listener.onUserEarnedReward();
                return;
        }
    }

    @Override // androidx.profileinstaller.DiagnosticsCallback
    public final void onDiagnosticReceived() {
        // Logs the same fixed message for every diagnostic; no argument is read.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Code 9 and unknown codes log an empty message. Only codes 6, 7 and 8 read data, as the
     * Throwable logged at error level. The result code is stored on the receiver for every code.
     */
    @Override // androidx.profileinstaller.DiagnosticsCallback
    public final void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // For codes 6, 7 and 8 the data is cast to Throwable, so passing a non-Throwable with
        // those codes fails the cast before anything is logged.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(code);
    }

    @Override
    public final FileChannel getChannel() throws IOException {
        // The payload must be a ParcelFileDescriptor; this method takes it over and either closes
        // it or hands it to the returned stream.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.payload;
        // A stat size of -1 marks a descriptor that is not a regular file. It is closed before the
        // throw so the rejected descriptor is not left open.
        if (parcelFileDescriptor.getStatSize() == -1) {
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // The AutoCloseInputStream owns the descriptor from here, so closing the returned channel
        // closes the descriptor as well.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    /**
     * Forwards the result to the payload's onSuccess after casting it to GeneratedSignals; any
     * other result type fails the cast.
     */
    @Override
    public final void onResult(Object result) {
        ((SignalCallback) this.payload).onSuccess((com.google.android.gms.ads.nonagon.signalgeneration.GeneratedSignals) result);
    }

    @Override
    public final Object get() {
        // Asks the provider for a Context on every call, rather than caching the package name.
        String packageName = ((Context) ((Provider) this.payload).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name is turned into a NullPointerException instead of being returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public final Set getUnmodifiableSet() {
        Set unmodifiableSet;
        synchronized (this.payload) {
            // The lock only guards creation of the view. The returned set is a live read-only view
            // of the HashSet, so later additions to the payload show through it, and reads through
            // it are not synchronized.
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.payload);
        }
        return unmodifiableSet;
    }

    /**
     * Copies each entry into the payload HashMap, keeping null values and Boolean, Byte, Integer,
     * Long, Float, Double and String values or arrays of them as they are. Primitive arrays are
     * converted to boxed arrays. An entry of any other type throws, and entries already copied
     * stay in the map.
     */
    public final void putAll(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // The payload must be a HashMap, as the int constructor creates for kind 12.
            HashMap values = (HashMap) this.payload;
            if (value == null) {
                values.put(key, null);
                continue;
            }
            Class<?> cls = value.getClass();
            // The classes are compared exactly, so a Short, Character or char[] value is not
            // accepted and reaches the throw at the end of the loop.
            if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                // Object arrays are stored by reference, so later writes to the caller's array are
                // visible in the map.
                values.put(key, value);
                continue;
            }
            // index is declared inside the loop body, so it starts at 0 again for each entry.
            int index = 0;
            if (cls == boolean[].class) {
                boolean[] primitives = (boolean[]) value;
                Boolean[] boxed = new Boolean[primitives.length];
                // For example, an int[] of {1, 2} becomes an Integer[] of {1, 2}; an empty
                // primitive array becomes an empty boxed array.
                while (index < primitives.length) {
                    boxed[index] = Boolean.valueOf(primitives[index]);
                    index++;
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == byte[].class) {
                byte[] primitives = (byte[]) value;
                Byte[] boxed = new Byte[primitives.length];
                while (index < primitives.length) {
                    boxed[index] = Byte.valueOf(primitives[index]);
                    index++;
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == int[].class) {
                int[] primitives = (int[]) value;
                Integer[] boxed = new Integer[primitives.length];
                while (index < primitives.length) {
                    boxed[index] = Integer.valueOf(primitives[index]);
                    index++;
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == long[].class) {
                long[] primitives = (long[]) value;
                Long[] boxed = new Long[primitives.length];
                while (index < primitives.length) {
                    boxed[index] = Long.valueOf(primitives[index]);
                    index++;
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == float[].class) {
                float[] primitives = (float[]) value;
                Float[] boxed = new Float[primitives.length];
                while (index < primitives.length) {
                    boxed[index] = Float.valueOf(primitives[index]);
                    index++;
                }
                values.put(key, boxed);
                continue;
            }
            if (cls == double[].class) {
                double[] primitives = (double[]) value;
                Double[] boxed = new Double[primitives.length];
                while (index < primitives.length) {
                    boxed[index] = Double.valueOf(primitives[index]);
                    index++;
                }
                values.put(key, boxed);
                continue;
            }
            // Reached for any other class, for example a Short or a List.
            throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
        }
    }

    /**
     * The throwable's message, possibly null, is wrapped with 6 and handed to onFailure while holding the
     * receiver's monitor.
     */
    @Override
    public final void onError(Throwable error) {
        // The payload is cast to SignalCallback and used as its SignalCallbackBase supertype,
        // whose monitor guards the onFailure call.
        SignalCallbackBase receiver = (SignalCallback) this.payload;
        String message = error.getMessage();
        synchronized (receiver) {
            receiver.onFailure(new ErrorInfo(message, 6));
        }
    }

    public final void handleOverlayEvent(OverlayEvent event) {
        OverlayEventBridge bridge = (OverlayEventBridge) this.payload;
        // Dereferences bridge so that a null payload fails here, before the event is read.
        bridge.getClass();
        String token = event.token;
        int code = event.code;
        // The token is updated before the switch, so it changes even for codes with no branch, but
        // only when non-empty and the KEEP_OVERLAY_TOKEN flag is false.
        if (!TextUtils.isEmpty(token) && !((Boolean) ClientSettings.instance.flags.get(FlagRegistry.KEEP_OVERLAY_TOKEN)).booleanValue()) {
            bridge.token = token;
        }
        // Codes 8152, 8153 and 8155 send an event with an empty parameter map. Code 8157 resets
        // the bridge without sending an event. Codes 8160 to 8162 send a failure event, and any
        // other code is ignored after the token update above. The position of default among the
        // cases does not change which branch runs.
        switch (code) {
            case 8152:
                bridge.sendEvent(new HashMap(), "onLMDOverlayOpened");
                return;
            case 8153:
                bridge.sendEvent(new HashMap(), "onLMDOverlayClicked");
                return;
            default:
                return;
            case 8155:
                bridge.sendEvent(new HashMap(), "onLMDOverlayClose");
                return;
            case 8157:
                // Clearing the token here also discards a token that the same event may have just
                // stored.
                bridge.token = null;
                bridge.pending = null;
                bridge.shown = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                // The code is sent as decimal text, so code 8161 becomes "8161" under the error
                // key.
                params.put("error", String.valueOf(code));
                bridge.sendEvent(params, "onLMDOverlayFailedToOpen");
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ActivityResult outcome = (ActivityResult) result;
        FragmentManager manager = (FragmentManager) this.payload;
        // Takes the first pending launch record. Results are matched to launches by queue order,
        // not by anything carried in the result itself.
        LaunchedFragmentInfo launched = (LaunchedFragmentInfo) manager.launchedFragments.pollFirst();
        if (launched != null) {
            String who = launched.who;
            int requestCode = launched.requestCode;
            Fragment fragment = manager.fragmentStore.findActiveFragment(who);
            // The launch record was already removed, so a result for a fragment that is no longer
            // active is logged and dropped.
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                return;
            }
            // Passes the request code saved at launch together with the result code and data
            // Intent from the ActivityResult.
            fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data);
            return;
        }
        // Reached when no launch is pending; the warning names this handler through its toString.
        Log.w("FragmentManager", "No Activities were started for result for " + this);
    }

    @Override
    public final void onAdLoaded() {
        // Both branches put the request's ad into the cache map under the slot's id. Kind 26
        // requires the ad to be a LoadedRewardedAd, and every other kind requires a LoadedAd.
        switch (this.kind) {
            case 26:
                LoadRequest request = (LoadRequest) this.payload;
                ((AdCache) request.cache).ads.put(((AdSlot) request.slot).id, (LoadedRewardedAd) request.ad);
                return;
            default:
                LoadRequest loadRequest = (LoadRequest) this.payload;
                ((AdCache) loadRequest.cache).ads.put(((AdSlot) loadRequest.slot).id, (LoadedAd) loadRequest.ad);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Activity playGamesAppShortcutsActivity = (PlayGamesAppShortcutsActivity) this.payload;
        if (task.isSuccessful()) {
            // On success the task result must be an Intent, and it is started with the fixed
            // request code 1005000000.
            playGamesAppShortcutsActivity.startActivityForResult((Intent) task.getResult(), 1005000000);
            return;
        }
        // On failure the task's exception is logged and the activity is closed, so it does not
        // stay open without having launched anything.
        Log.e("PGShortcutsActivity", "Failed to access intent.", task.getException());
        playGamesAppShortcutsActivity.finish();
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onComplete(MediaView mediaView) {
        // The listener is read again on each completion and may be null, in which case completion
        // is ignored.
        PlaybackListener listener = ((NativeAdHolder) this.payload).playbackListener;
        if (listener != null) {
            listener.onPlaybackComplete();
        }
    }

    /**
     * Fullscreen, pause, play and volume events are deliberately ignored; only playback completion
     * is forwarded, through onComplete.
     */
    @Override // com.facebook.ads.MediaViewListener
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPause(MediaView mediaView) {
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onPlay(MediaView mediaView) {
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Kind 4 ignores the result and runs the payload. Kinds 6 and 19 act on pack dispatcher or
        // sync state, and any other kind treats the result as a list of pack names to keep.
        switch (this.kind) {
            case 4:
                // The ads SDK has started: the payload (a NativeRunnable) runs.
                ((Runnable) this.payload).run();
                return;
            case 6:
                Integer resultCode = (Integer) result;
                PackCallbackDispatcher packCallbackDispatcher = (PackCallbackDispatcher) this.payload;
                // active is cleared for every result code, before the code is checked.
                packCallbackDispatcher.active = false;
                // A result of Activity.RESULT_CANCELED reports progress 0 with true for every
                // registered listener key. Any other code does nothing more.
                if (resultCode.intValue() == Activity.RESULT_CANCELED) {
                    Iterator it = packCallbackDispatcher.listeners.keySet().iterator();
                    while (it.hasNext()) {
                        packCallbackDispatcher.notifyProgress((String) it.next(), 0, true);
                    }
                    return;
                }
                return;
            default:
                List keptNames = (List) result;
                // Deletes each stored file whose name is not in keptNames and whose latestVersion(file, true)
                // value differs from storage.appVersion.code(); a file named in keptNames is always kept.
                com.google.android.play.core.assetpacks.AssetPackStorage storage = (com.google.android.play.core.assetpacks.AssetPackStorage) this.payload;
                // The current code is read once and compared with every folder. For example, with
                // current 4 and kept names ["a"], folder b with latest version 3 is deleted, while
                // b at 4 and a at any version stay.
                int current = storage.appVersion.code();
                Iterator files = storage.packFolders().iterator();
                while (files.hasNext()) {
                    File file = (File) files.next();
                    // The contains check runs first, so latestVersion is never evaluated for a
                    // kept folder.
                    if (!keptNames.contains(file.getName()) && com.google.android.play.core.assetpacks.AssetPackStorage.latestVersion(file, true) != current) {
                        com.google.android.play.core.assetpacks.AssetPackStorage.deleteRecursively(file);
                    }
                }
                return;
            case 19:
                ((com.google.android.play.core.assetpacks.PackListSync) this.payload).markSynced();
                return;
        }
    }

    @Override // com.facebook.ads.MediaViewListener
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    @Override
    public final Object create() {
        // Kinds 16 and 17 build from the payload's firstInput and application; the default branch
        // expects the payload to be another MultiTypeHandler and calls
        // Preconditions.checkNotNullFromProvides on the dependency first.
        switch (this.kind) {
            case 16:
                com.google.android.gms.internal.consent_sdk.c_2 component = (com.google.android.gms.internal.consent_sdk.c_2) this.payload;
                // The component's firstInput is cast back to the component's own type and paired
                // with the fixed kind 16.
                return new ConsentHandle((com.google.android.gms.internal.consent_sdk.c_2) component.firstInput, 16);
            case 17:
                Application application = (Application) ((ApplicationModule) this.payload).application;
                return new f_2(application);
            default:
                // The shared static dependency is read again on every create call, so it reflects
                // the value present at the time of the call.
                w_2 dependency = com.google.android.gms.internal.consent_sdk.SharedInstances.dependency;
                Preconditions.checkNotNullFromProvides(dependency);
                return new k_2((MultiTypeHandler) this.payload, dependency);
        }
    }

    public MultiTypeHandler(int kind) {
        this.kind = kind;
        // Kind 12 gets a HashMap for putAll. Kind 28 leaves payload null until something assigns
        // it. Every other kind gets a HashSet, which getUnmodifiableSet and VersionReport.describe
        // read.
        switch (kind) {
            case 12:
                this.payload = new HashMap();
                return;
            case 28:
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }
}
