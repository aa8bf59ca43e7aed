/*
 * Checks several small helpers under Robolectric. They are permission checks that combine the
 * granted state with app ops or with the notification setting, receiver registration that keeps or
 * drops flags, a runnable wrapper whose exception handling depends on its kind, a comparator that
 * sorts both ways, and a volume observer that pushes the device volume into ad session web views.
 * Each test sets the shadow state it needs on the shared Application and reads the effect back
 * through shadows, logs or fields. SDK_INT is changed by reflection and restored in finally so
 * that later tests see the real value.
 */
package app.compat;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.iab.omid.library.unity3d.adsession.AdSession;
import ads.volume.VolumeObserver;
import app.order.OrderComparator;
import session.SessionRegistry;
import session.SessionState;
import task.priority.PrioritizedRunnable;
import volumesource.VolumeSource;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void permissionCompatAnswersFromPermissionAndOp() {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        // While the permission is not granted, both checks return -1.
        assertEquals(-1, PermissionCompat.checkPermissionAndOp(app, permission));
        assertEquals(-1, PermissionCompat.checkPermissionCompat(app, permission));
        shadowOf(app).grantPermissions(permission);
        assertEquals(0, PermissionCompat.checkPermissionAndOp(app, permission));
        assertEquals(0, PermissionCompat.checkPermissionCompat(app, permission));
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        // With the permission granted but its app op set to ignored, the combined check drops to
        // -2.
        shadowOf(ops).setMode(AppOpsManager.permissionToOp(permission), Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, PermissionCompat.checkPermissionAndOp(app, permission));
    }

    @Test
    public void notificationPermissionBelowApi33FollowsNotificationsEnabled() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is set by reflection. At 32, POST_NOTIFICATIONS
        // is not a runtime permission, and the answer follows NotificationManager's enabled flag
        // instead.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            shadowOf(manager).setNotificationsEnabled(true);
            assertEquals(0, PermissionCompat.checkPermissionCompat(app, Manifest.permission.POST_NOTIFICATIONS));
            shadowOf(manager).setNotificationsEnabled(false);
            assertEquals(-1, PermissionCompat.checkPermissionCompat(app, Manifest.permission.POST_NOTIFICATIONS));
        } finally {
            // Restored in finally so that a failed assertion does not leave later tests on API 32.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void notExportedReceiverNeedsItsPermission_compatKeepsOnlyFlag1_baseKeepsAll() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
            }
        };
        IntentFilter filter = new IntentFilter("app.test.ACTION");
        // Per-package permission that registration with flag 0x4 needs; the failure message must
        // name it.
        String permission = app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        try {
            // Flag 0x4 without that permission makes registration throw.
            ReceiverCompat.registerReceiverCompat(app, receiver, filter, null, null, 0x4);
            fail("registered without its permission");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains(permission));
        }
        shadowOf(app).grantPermissions(permission);
        ReceiverCompat.registerReceiverCompat(app, receiver, filter, null, null, 0x4);
        // Once the permission is granted, the receiver is registered with that permission as its
        // broadcast permission.
        assertEquals(permission, shadowOf(app).getRegisteredReceivers().get(0).broadcastPermission);
        ReceiverCompat.registerReceiverCompat(app, receiver, filter, null, null, 0x3);
        ReceiverCompatBase.registerReceiverBase(app, receiver, filter, null, null, 0x3);
        // Indexes follow registration order. Entry 1 is the compat call, which keeps only bit 0x1
        // of 0x3, and entry 2 is the base call, which passes 0x3 through unchanged.
        assertEquals(0x1, shadowOf(app).getRegisteredReceivers().get(1).flags);
        assertEquals(0x3, shadowOf(app).getRegisteredReceivers().get(2).flags);
    }

    @Test
    public void prioritizedRunnableSwallowsOnlyForOtherKinds() {
        Runnable failing = () -> {
            throw new IllegalStateException("boom");
        };
        // Kinds 0 and 1 let the exception reach the caller.
        for (int kind : new int[]{0, 1}) {
            try {
                new PrioritizedRunnable(kind, failing).run();
                fail("kind " + kind + " swallowed the exception");
            } catch (IllegalStateException expected) {
            }
        }
        ShadowLog.clear();
        // Kind 2 catches the exception and logs it under the Executor tag instead of throwing.
        new PrioritizedRunnable(2, failing).run();
        assertEquals("Background execution failure.", ShadowLog.getLogsForTag("Executor").get(0).msg);
    }

    @Test
    public void orderComparatorSortsBothWays() {
        List<Integer> values = new ArrayList<>(Arrays.asList(2, 3, 1));
        // The raw cast lets OrderComparator sort this Integer list.
        values.sort((java.util.Comparator) OrderComparator.ASCENDING);
        assertEquals(Arrays.asList(1, 2, 3), values);
        values.sort((java.util.Comparator) OrderComparator.ASCENDING.reversed());
        assertEquals(Arrays.asList(3, 2, 1), values);
        // reversed() on an instance built with 5 returns the ASCENDING constant itself, which is
        // checked by identity.
        assertSame(OrderComparator.ASCENDING, new OrderComparator(5).reversed());
    }

    @Test
    public void volumeObserverPushesAChangedLevelOnceToEverySession() {
        WebView first = new WebView(app);
        WebView second = new WebView(app);
        SessionState state = new SessionState();
        state.registry = new SessionRegistry();
        // Two sessions, each with its own WebView and id, show that the call reaches every
        // session.
        state.registry.sessions.add(new AdSession(new com.iab.omid.library.unity3d.publisher.AdSessionStatePublisher("s1", first)));
        state.registry.sessions.add(new AdSession(new com.iab.omid.library.unity3d.publisher.AdSessionStatePublisher("s2", second)));
        AudioManager audio = app.getSystemService(AudioManager.class);
        // With music volume at its maximum, the level the observer reports is 1.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        VolumeObserver observer = new VolumeObserver(new Handler(Looper.getMainLooper()), app, new VolumeSource(), state);
        // The first change evaluates setDeviceVolume with the level and that session's id in each
        // view, and stores the level in the shared state.
        observer.onChange(false);
        assertEquals("setDeviceVolume(1,\"s1\")", shadowOf(first).getLastEvaluatedJavascript());
        assertEquals("setDeviceVolume(1,\"s2\")", shadowOf(second).getLastEvaluatedJavascript());
        assertEquals(1f, state.volume, 0f);
        // The marker shows whether a second onChange evaluates anything. The volume is unchanged,
        // so nothing is pushed and the marker stays last.
        first.evaluateJavascript("marker()", null);
        observer.onChange(false);
        assertEquals("marker()", shadowOf(first).getLastEvaluatedJavascript());
    }
}
