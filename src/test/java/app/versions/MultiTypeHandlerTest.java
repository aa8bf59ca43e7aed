/*
 * Covers MultiTypeHandler, one class whose constructor takes a target and a kind number and whose
 * callback methods act on whichever target it holds. Each test builds it around one real target,
 * calls the callback that target's role uses, and checks the target's state, a shadow or the log.
 * The roles covered are boxing map values into a payload, listing library versions, pruning asset
 * pack folders, routing activity results to fragments, running ad queries on the caller's thread
 * or a background thread, relaying overlay events, reporting profile install results, opening file
 * channels, starting shortcut intents, caching loaded ads and building consent objects. Tests that
 * change shared flags remove them again in finally.
 */
package app.versions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.result.ActivityResult;
import adapi.AdRequestConfig;
import adcache.AdCache;
import adclient.ClientSettings;
import adslots.AdSlot;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.consent_sdk.ApplicationModule;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.f_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.tasks.Tasks;
import consent.ConsentHandle;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import loadedads.LoadedAd;
import loading.LoadRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import overlay.OverlayEventBridge;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import rewarded.LoadedRewardedAd;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHandlerTest {
    @Test
    public void putAllBoxesPrimitiveArraysAndRefusesObjectArrays() {
        // Built from kind 12 alone, the handler holds a Map payload that putAll fills.
        MultiTypeHandler data = new MultiTypeHandler(12);
        // LinkedHashMap keeps insertion order, so in the bad map the long is copied before the
        // object array is reached.
        HashMap<String, Object> in = new LinkedHashMap<>();
        in.put("ints", new int[] {1, 2});
        in.put("flags", new boolean[] {true});
        in.put("name", "x");
        in.put("none", null);
        data.putAll(in);
        Map<?, ?> values = (Map<?, ?>) data.payload;
        // Primitive arrays are stored boxed, int[] as Integer[] and boolean[] as Boolean[].
        assertArrayEquals(new Integer[] {1, 2}, (Integer[]) values.get("ints"));
        assertArrayEquals(new Boolean[] {true}, (Boolean[]) values.get("flags"));
        assertEquals("x", values.get("name"));
        // A null value still keeps its key.
        assertTrue(values.containsKey("none"));

        HashMap<String, Object> bad = new LinkedHashMap<>();
        bad.put("long", 5L);
        bad.put("objects", new Object[] {1});
        try {
            // An Object[] value makes putAll throw IllegalArgumentException.
            data.putAll(bad);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The entry before the bad one stays in the payload, so putAll is not all-or-nothing, and
        // the rejected entry is absent.
        assertEquals(5L, values.get("long"));
        assertFalse(values.containsKey("objects"));
    }

    @Test
    public void describeAddsRegisteredVersionsOnlyWhenThereAreSome_equalOnesOnce() {
        // Built from kind 0 alone, the handler's payload is a HashSet that holds registered
        // versions.
        MultiTypeHandler registered = new MultiTypeHandler(0);
        VersionReport report = new VersionReport(
                new LinkedHashSet<>(Arrays.asList(new LibraryVersion("core", "20.0"), new LibraryVersion("ads", "23.1"))),
                registered);
        // While that set is empty, describe lists only the fixed versions, each as name/version,
        // joined by spaces in insertion order.
        assertEquals("core/20.0 ads/23.1", report.describe());
        ((HashSet<Object>) registered.payload).add(new LibraryVersion("kotlin", "2.1"));
        ((HashSet<Object>) registered.payload).add(new LibraryVersion("kotlin", "2.1"));
        // The equal version was added twice but appears once.
        assertEquals("core/20.0 ads/23.1 kotlin/2.1", report.describe());
    }

    @Test
    public void packListKeepsListedAndCurrentPacksAndDeletesTheRest() throws Exception {
        File root = Files.createTempDirectory("packs").toFile();
        new File(root, "listed/1").mkdirs();
        // Each pack folder holds one version subfolder, and the storage is built with version 7.
        new File(root, "current/7").mkdirs();
        new File(root, "stale/3").mkdirs();
        // onSuccess gets the listed pack names. A listed folder is kept, current is kept because
        // it holds version 7 like the storage, and stale is deleted.
        new MultiTypeHandler(new com.google.android.play.core.assetpacks.AssetPackStorage(root, 7), 0)
                .onSuccess(Arrays.asList("listed"));
        assertTrue(new File(root, "listed").exists());
        assertTrue(new File(root, "current").exists());
        assertFalse(new File(root, "stale").exists());
    }

    @Test
    public void activityResultGoesToTheOldestLaunchingFragment() {
        List<String> heard = new ArrayList<>();
        FragmentManager manager = new FragmentManager();
        // Only f1 is active; the second launch record names a fragment that is not in the store.
        manager.fragmentStore.active.put("f1", new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                heard.add(requestCode + ":" + resultCode);
            }
        });
        manager.launchedFragments.add(new LaunchedFragmentInfo("f1", 42));
        manager.launchedFragments.add(new LaunchedFragmentInfo("gone", 43));
        MultiTypeHandler handler = new MultiTypeHandler(manager, 0);
        // Each result takes the oldest launch record and removes it. The first result reaches f1
        // with request code 42. The second finds no fragment for gone and is dropped, and the
        // third finds no record at all.
        handler.onActivityResult(new ActivityResult(-1, null));
        handler.onActivityResult(new ActivityResult(0, null));
        handler.onActivityResult(new ActivityResult(0, null));
        assertEquals(Arrays.asList("42:-1"), heard);
        assertTrue(manager.launchedFragments.isEmpty());
    }

    @Test
    public void adQueryRunsOnTheCallersThreadUnlessBothFlagsMoveItToTheBackground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String here = Thread.currentThread().getName();
        // These flags live in a shared singleton, so the finally block removes them.
        Map<Flag, Object> flags = ClientSettings.instance.flags.values;
        // With only this flag set, the query still runs on the calling thread.
        flags.put(Flag.BACKGROUND_QUERY_ALLOWED, true);
        try {
            CompletableFuture<String> query = new CompletableFuture<>();
            // The success string holds the format, then a middle part, then the config value p.
            // queryInto adds the thread name in front.
            MultiTypeHandler.requestAd(context, AdFormat.BANNER, new AdRequestConfig("p"), queryInto(query));
            assertTrue(query.getNow("").matches(here + " banner:.*:p"));
            CompletableFuture<String> failure = new CompletableFuture<>();
            // A null format is reported through onFailure on the same thread.
            MultiTypeHandler.requestAd(context, null, new AdRequestConfig(null), queryInto(failure));
            assertEquals(here + " No ad format", failure.getNow(""));

            // With both flags set, the callback arrives on a thread named ad-background, so the
            // test waits on the future.
            flags.put(FlagRegistry.BACKGROUND_QUERY, true);
            CompletableFuture<String> background = new CompletableFuture<>();
            MultiTypeHandler.requestAd(context, AdFormat.BANNER, new AdRequestConfig(null), queryInto(background));
            assertTrue(background.get(10, TimeUnit.SECONDS).startsWith("ad-background banner:"));
        } finally {
            flags.remove(Flag.BACKGROUND_QUERY_ALLOWED);
            flags.remove(FlagRegistry.BACKGROUND_QUERY);
        }
    }

    /**
     * Records which thread delivered the callback, so a test can tell where the query ran.
     */
    private static QueryInfoGenerationCallback queryInto(CompletableFuture<String> result) {
        return new QueryInfoGenerationCallback() {
            @Override
            public void onSuccess(String query) {
                result.complete(Thread.currentThread().getName() + " " + query);
            }

            @Override
            public void onFailure(String error) {
                result.complete(Thread.currentThread().getName() + " " + error);
            }
        };
    }

    @Test
    public void overlayCodesSendTheirEventsAndCloseResetsTheBridge() {
        OverlayEventBridge bridge = new OverlayEventBridge();
        MultiTypeHandler handler = new MultiTypeHandler(bridge, 0);
        // Codes 8152, 8153, 8155 and 8161 send opened, clicked, close and failed-to-open events,
        // the last with its code as error. The token from the opened event is kept on the bridge.
        handler.handleOverlayEvent(new OverlayEvent(8152, "t"));
        handler.handleOverlayEvent(new OverlayEvent(8153, ""));
        handler.handleOverlayEvent(new OverlayEvent(8155, null));
        handler.handleOverlayEvent(new OverlayEvent(8161, null));
        assertEquals(Arrays.asList("onLMDOverlayOpened{}", "onLMDOverlayClicked{}", "onLMDOverlayClose{}",
                "onLMDOverlayFailedToOpen{error=8161}"), bridge.sent);
        assertEquals("t", bridge.token);
        // Setting these fields lets the reset be observed.
        bridge.pending = new Object();
        bridge.shown = true;
        // Code 8157 clears token and pending and sets shown to false without sending an event, so
        // the sent count stays at 4.
        handler.handleOverlayEvent(new OverlayEvent(8157, null));
        assertNull(bridge.token);
        assertNull(bridge.pending);
        assertFalse(bridge.shown);
        assertEquals(4, bridge.sent.size());
    }

    @Test
    public void installResultIsLoggedAndBecomesTheOrderedBroadcastsResult() {
        Context context = RuntimeEnvironment.getApplication();
        IOException failure = new IOException("disk");
        // The handler is built inside onReceive, so it wraps a receiver in the middle of an
        // ordered broadcast, where a result code can still be set.
        ProfileInstallReceiver receiver = new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                MultiTypeHandler handler = new MultiTypeHandler(this, 0);
                // Code 1 logs RESULT_INSTALL_SUCCESS at debug. Code 7 with an exception logs
                // RESULT_IO_EXCEPTION at error, together with that throwable, and becomes the
                // result code.
                handler.onResultReceived(1, null);
                handler.onResultReceived(7, failure);
            }
        };
        context.registerReceiver(receiver, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        int[] result = new int[1];
        // The final receiver reads the result code left by the last call, which is 7.
        context.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Ordered delivery happens only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        context.unregisterReceiver(receiver);
        assertEquals(7, result[0]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertSame(failure, logs.get(1).throwable);
    }

    @Test
    public void fileChannelReadsTheFileAndRefusesADescriptorOfUnknownSize() throws Exception {
        File file = File.createTempFile("upload", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "abc".getBytes("UTF-8"));
        ByteBuffer read = ByteBuffer.allocate(8);
        // An open read-only descriptor gives a channel over the file's bytes, and
        // try-with-resources closes it.
        try (FileChannel channel = new MultiTypeHandler(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0).getChannel()) {
            channel.read(read);
        }
        // Only read.position() bytes are decoded, so the unused tail of the 8-byte buffer is
        // ignored.
        assertEquals("abc", new String(read.array(), 0, read.position(), "UTF-8"));

        ParcelFileDescriptor closed = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Once closed, the descriptor has no known size, and getChannel throws
        // IllegalArgumentException.
        closed.close();
        try {
            new MultiTypeHandler(closed, 0).getChannel();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void shortcutIntentStartsForResultAndAFailureFinishesTheActivity() {
        PlayGamesAppShortcutsActivity activity = Robolectric.buildActivity(PlayGamesAppShortcutsActivity.class).create().get();
        Intent intent = new Intent("games.shortcut");
        // A successful task's intent is started for result with request code 1005000000, and the
        // activity stays open.
        new MultiTypeHandler(activity, 0).onComplete(Tasks.forResult(intent));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("games.shortcut", started.intent.getAction());
        assertEquals(1005000000, started.requestCode);
        assertFalse(activity.isFinishing());
        // A failed task finishes the activity instead of starting anything.
        new MultiTypeHandler(activity, 0).onComplete(Tasks.forException(new Exception("no intent")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedAdsAreCachedBySlotAndKind26TakesARewardedAd() {
        AdCache cache = new AdCache();
        LoadedAd ad = new LoadedAd();
        LoadedRewardedAd rewarded = new LoadedRewardedAd();
        // Kind 0 caches the loaded ad under its slot name, and kind 26 does the same for a
        // rewarded ad.
        new MultiTypeHandler(new LoadRequest(cache, new AdSlot("banner"), ad), 0).onAdLoaded();
        new MultiTypeHandler(new LoadRequest(cache, new AdSlot("reward"), rewarded), 26).onAdLoaded();
        assertSame(ad, cache.ads.get("banner"));
        assertSame(rewarded, cache.ads.get("reward"));
    }

    @Test
    public void consentFactoriesBuildFromTheirSources() {
        c_2 first = new c_2(null, null, null, null, null, null, null, null);
        // Kind 16 builds a ConsentHandle that keeps the kind, and whose source is the first
        // argument of the c_2 it wraps.
        ConsentHandle handle = (ConsentHandle) new MultiTypeHandler(new c_2(first, null, null, null, null, null, null, null), 16).create();
        assertSame(first, handle.source);
        assertEquals(16, handle.kind);
        ApplicationModule module = new ApplicationModule();
        module.application = RuntimeEnvironment.getApplication();
        // Kind 17 builds an f_2 carrying the module's application.
        assertSame(module.application, ((f_2) new MultiTypeHandler(module, 17).create()).application);
        MultiTypeHandler inner = new MultiTypeHandler(0);
        // Wrapping another MultiTypeHandler builds a k_2 that holds it as module, together with
        // the shared SharedInstances.dependency.
        k_2 built = (k_2) new MultiTypeHandler(inner, 0).create();
        assertSame(inner, built.module);
        assertSame(com.google.android.gms.internal.consent_sdk.SharedInstances.dependency, built.dependency);
    }
}
