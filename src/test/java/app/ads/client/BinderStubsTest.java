/*
 * Calls binder stubs through Binder.transact with hand-built parcels, as a remote caller would. It
 * then checks reply parcels and the fields or tasks each call leaves behind. call writes the
 * interface token before any arguments, and the token must match the descriptor constants. call
 * returns null when transact reports a code as unhandled, which the tests use to assert rejected
 * codes. writeMarked writes the presence flag that precedes a parcelled value, and a bare
 * writeInt(0) stands for an absent value. failedStatus unwraps the status code from a task that
 * failed with an ApiException.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import appshortcuts.AppShortcutsCallback;
import appshortcuts.AppShortcutsServiceClient;
import appshortcuts.AppShortcutsServiceProxy;
import appshortcuts.ShortcutInfo;
import appshortcuts.ShortcutsResult;

import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.AdManagerCreator;
import com.google.android.gms.internal.games_v2.GamesConnectResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import games.callback.GamesCallbackStub;

import java.util.Collections;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BinderStubsTest {
    /**
     * These strings must equal the descriptors the stubs check against the interface token written
     * in call.
     */
    private static final String SETTINGS = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";
    private static final String CONNECT = "com.google.android.gms.games.internal.connect.IGamesConnectCallbacks";
    private static final String CLIENT = "com.google.android.gms.games.internal.IGamesClient";
    private static final String SHORTCUTS = "com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsServiceCallback";

    /** Sends one call through Binder.transact and returns the reply, or null when the code is not handled. */
    private static Parcel call(IBinder binder, String descriptor, int code, Consumer<Parcel> args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token goes first because the stubs read and check it before reading any arguments.
        data.writeInterfaceToken(descriptor);
        if (args != null) {
            args.accept(data);
        }
        if (!binder.transact(code, data, reply, 0)) {
            return null;
        }
        return reply;
    }

    private static void writeMarked(Parcel parcel, Parcelable value) {
        // The leading 1 marks the value as present; a 0 in its place means null to the reading
        // side.
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    private static int failedStatus(Task<?> task) {
        assertTrue(task.isComplete());
        // Casting to ApiException means a task that failed with any other exception type breaks
        // this helper with a ClassCastException.
        return ((ApiException) task.getException()).status.statusCode;
    }

    @Test
    public void mobileAdsSettingsStubSetsAndReadsBackSettings() throws Exception {
        IBinder settings = new MobileAdsSettingManager().asBinder();
        // Setter codes 2, 4 and 10 are answered here by getter codes 7, 8 and 9; readException
        // consumes the status header that precedes each result.
        call(settings, SETTINGS, 2, p -> p.writeFloat(0.25f)).readException();
        call(settings, SETTINGS, 4, p -> p.writeInt(1)).readException();
        call(settings, SETTINGS, 10, p -> p.writeString("25.3.0")).readException();

        Parcel volume = call(settings, SETTINGS, 7, null);
        volume.readException();
        assertEquals(0.25f, volume.readFloat(), 0f);
        Parcel muted = call(settings, SETTINGS, 8, null);
        muted.readException();
        assertEquals(1, muted.readInt());
        Parcel version = call(settings, SETTINGS, 9, null);
        version.readException();
        assertEquals("25.3.0", version.readString());
        // Code 99 is outside the handled set, so transact returns false.
        assertNull(call(settings, SETTINGS, 99, null));

        // A fresh manager is used for these calls because their effects are checked on its fields,
        // not on replies. The manager is itself a binder and so is passed to call directly.
        MobileAdsSettingManager reached = new MobileAdsSettingManager();
        Binder callback = new Binder();
        call(reached, SETTINGS, 3, p -> p.writeString("app-1"));
        call(reached, SETTINGS, 12, p -> p.writeStrongBinder(callback));
        // A marked SizeRecord of 320 by 50 is written, and its height of 50 is read back from
        // reached.size.
        call(reached, SETTINGS, 14, p -> writeMarked(p, new SizeRecord(320, 50)));
        call(reached, SETTINGS, 17, p -> p.writeInt(1));
        call(reached, SETTINGS, 18, p -> p.writeString("com.example.app"));
        assertEquals("app-1", reached.appId);
        assertSame(callback, reached.initializationCallbacks.get(0).asBinder());
        assertEquals(50, reached.size.height);
        assertTrue(reached.debugLogging);
        assertEquals("com.example.app", reached.appPackage);
    }

    @Test
    public void gamesConnectCallbackCompletesOrFailsItsTask() throws Exception {
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        GamesCallbackStub stub = new GamesCallbackStub(null, ok);
        // Status code 0 followed by a marked result completes the task with that result.
        call(stub, CONNECT, 2, p -> {
            writeMarked(p, new Status(0, null, null, null));
            writeMarked(p, new GamesConnectResult());
        });
        assertTrue(ok.getTask().getResult() instanceof GamesConnectResult);

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        call(new GamesCallbackStub(null, failed), CONNECT, 2, p -> {
            // A non-zero status with the result marked absent fails the task with that same code,
            // 8.
            writeMarked(p, new Status(8, "internal", null, null));
            p.writeInt(0);
        });
        assertEquals(8, failedStatus(failed.getTask()));
        // On this stub, built with a task, 1001 is unhandled; the next test shows a stub built
        // with client info answering it.
        assertNull(call(stub, CONNECT, 1001, null));
    }

    @Test
    public void gamesClientCallbackAnswers1001WithTheMarkedClient() throws Exception {
        // The client info writes only a string, so the reply holds the marker 1 and then "client".
        GamesCallbackStub stub = new GamesCallbackStub(new com.google.android.gms.internal.games_v2.GamesClientInfo() {
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString("client");
            }
        });
        Parcel reply = call(stub, CLIENT, 1001, null);
        reply.readException();
        assertEquals(1, reply.readInt());
        assertEquals("client", reply.readString());
        assertNull(call(stub, CLIENT, 2, null));
    }

    @Test
    public void appShortcutsCallbackCompletesOrFailsItsTask() throws Exception {
        ShortcutInfo info = new ShortcutInfo(5L, "play", 1, new ComponentName("p", "c"), "Play");
        TaskCompletionSource<Object> shortcuts = new TaskCompletionSource<>();
        // Mode 0 takes a shortcuts result from code 2, and mode 1 takes an Intent from code 3.
        call(new AppShortcutsCallback(shortcuts, 0), SHORTCUTS, 2,
                p -> writeMarked(p, new ShortcutsResult(Collections.singletonList(info))));
        assertEquals("play", ((ShortcutsResult) shortcuts.getTask().getResult()).shortcuts.get(0).shortcutId);

        TaskCompletionSource<Object> intent = new TaskCompletionSource<>();
        call(new AppShortcutsCallback(intent, 1), SHORTCUTS, 3, p -> writeMarked(p, new Intent("open")));
        assertEquals("open", ((Intent) intent.getTask().getResult()).getAction());

        // Code 1 fails with its status; a result of the other kind fails with 10; a missing one with 17.
        TaskCompletionSource<Object> status = new TaskCompletionSource<>();
        call(new AppShortcutsCallback(status, 1), SHORTCUTS, 1, p -> writeMarked(p, new Status(7, null, null, null)));
        assertEquals(7, failedStatus(status.getTask()));
        TaskCompletionSource<Object> wrongKind = new TaskCompletionSource<>();
        call(new AppShortcutsCallback(wrongKind, 0), SHORTCUTS, 3, p -> writeMarked(p, new Intent("open")));
        assertEquals(10, failedStatus(wrongKind.getTask()));
        TaskCompletionSource<Object> missing = new TaskCompletionSource<>();
        call(new AppShortcutsCallback(missing, 1), SHORTCUTS, 3, p -> p.writeInt(0));
        assertEquals(17, failedStatus(missing.getTask()));
    }

    @Test
    public void appShortcutsServiceClientWrapsTheServiceBinder() {
        // asInterface turns null into null; for a real binder it gives a proxy that keeps the
        // binder and the client's service descriptor.
        AppShortcutsServiceClient client = new AppShortcutsServiceClient(null, null, 0, null, null, null, 0);
        Binder service = new Binder();
        assertNull(client.asInterface(null));
        assertSame(service, ((AppShortcutsServiceProxy) client.asInterface(service)).asBinder());
        assertEquals(client.getServiceDescriptor(), ((AppShortcutsServiceProxy) client.asInterface(service)).descriptor);
    }

    @Test
    public void adLoadingTaskReturnsWhatItsFactoryAndServiceBuild() {
        Context context = RuntimeEnvironment.getApplication();
        AdSizeParcel size = new AdSizeParcel("320x50", 50, 0, false, 320, 0, null, false, false, false, false, false, false, false, false);
        AdManagerCreator service = new AdManagerCreator();
        // The log is cleared first so that index 0 is the entry written by createAppOpenAd.
        ShadowLog.clear();
        AdLoadingTask task = new AdLoadingTask(new AdLoaderFactory(service), context, size, "unit-1", null);

        assertTrue(task.createAppOpenAd() instanceof AppOpenAdHolder);
        assertEquals("Ad event: app_open", ShadowLog.getLogsForTag("Ads").get(0).msg);
        AdManagerCreator.AdManager loader = (AdManagerCreator.AdManager) task.createAdLoader();
        assertEquals("unit-1", loader.adUnitId);
        assertSame(size, loader.adSize);
        // The service is passed explicitly here, and the result is expected to carry the task's
        // context and ad unit.
        AdManagerCreator.AdManager remote = (AdManagerCreator.AdManager) task.createAdWithCallback(service);
        assertSame(context, remote.context);
        assertEquals("unit-1", remote.adUnitId);
    }
}
