/*
 * Drives the consent module (module 1 of the activity's bridge) with JSON requests and checks the
 * replies it posts to UnityPlayer.messages, read back as "c r a1 a2" strings. Each test builds an
 * activity with launch(), sends requests with send(), and runs the main looper so that posted UMP
 * answers and timeouts fire. It then takes and clears the replies with replies().
 * UserMessagingPlatform and Admob keep static fields across tests, so start() resets them before
 * each test. After each test, awaitAdsStart() waits until an ads SDK start that a test set going
 * has finished.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lanrano.ads.Admob;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private GameNativeActivity act;
    private ConsentBehaviour consent;
    /**
     * Every consent module built in this test, so awaitAdsStart can stop as soon as any of them
     * turns visible.
     */
    private final List<ConsentBehaviour> launched = new ArrayList<>();

    @Before
    public void start() {
        // Static state leaks between tests, so each one starts with no form error, UMP answers
        // without delay, no recorded SDK start and no leftover replies.
        UserMessagingPlatform.formError = null;
        UserMessagingPlatform.answerDelayMillis = 0;
        Admob.initHandler = null;
        UnityPlayer.messages.clear();
    }

    /**
     * Waits for an ads SDK start that this test set going (Admob.initHandler is set when it starts):
     * it runs on its own thread and its completion, back through the main looper, makes the module
     * that started it visible.
     */
    @After
    public void awaitAdsStart() {
        // Runs at most 300 rounds, each blocking up to 100 ms for a post from the SDK thread. It
        // is skipped entirely when no SDK start began (initHandler null).
        for (int i = 0; i < 300 && Admob.initHandler != null && launched.stream().noneMatch(m -> m.visible); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private void launch() {
        // setup() runs the create, start and resume lifecycle, so the bridge and its modules exist
        // once it returns.
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        consent = (ConsentBehaviour) act.anative.getModule(1);
        launched.add(consent);
    }

    private void send(int type, int rid) {
        // Every request goes to module 1 with zero arguments and empty data; only the type and
        // request id vary.
        act.anative.onMessage("{\"co\":1,\"c\":" + type + ",\"r\":" + rid + ",\"a1\":0,\"a2\":0,\"d\":{}}");
    }

    /** Replies as "c r a1 a2", in order. */
    private List<String> replies() throws Exception {
        List<String> out = new ArrayList<>();
        for (String m : UnityPlayer.messages) {
            JSONObject j = new JSONObject(m);
            out.add(j.getInt("c") + " " + j.getInt("r") + " " + j.getInt("a1") + " " + j.getInt("a2"));
        }
        // Clearing after reading means each call returns only the replies that came since the
        // previous call.
        UnityPlayer.messages.clear();
        return out;
    }

    @Test
    public void consentWithoutFullScreenUnitsFinishesAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest metadata is edited before launch() so that the activity built next sees no
        // interstitial or rewarded unit.
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.remove("ads.interstitial");
        meta.remove("ads.rewarded");
        launch();
        send(8, 1);
        // Without full-screen units, the reply arrives during send itself, before any looper
        // idling: reply type 6, request id 0, a1 2.
        assertEquals(List.of("6 0 2 0"), replies());
        assertTrue(consent.loaded);
        assertEquals(Boolean.TRUE, act.analytics.measurementClient.collectionEnabled);
    }

    @Test
    public void consentRunsUmpThenStartsTheAdsSdkOnce() throws Exception {
        launch();
        send(8, 1);
        // With units configured, the UMP answer is posted to the main looper, so consent stays
        // pending until the looper runs.
        assertTrue(consent.hasPendingConsent());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("6 0 2 0"), replies());
        assertFalse(consent.hasPendingConsent());
        assertTrue(act.anative.initialized);
        // The handler recorded at the first start is compared by identity later; if the SDK were
        // started again, it would be a different object.
        Handler started = Admob.initHandler;
        assertNotNull(started);
        awaitAdsStart();
        assertTrue(consent.visible);
        // A second activity's finished consent does not start the SDK again in this process.
        launch();
        send(8, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("6 0 2 0"), replies());
        assertTrue(act.anative.initialized);
        assertSame(started, Admob.initHandler);
    }

    @Test
    public void consentFormRequestReplies7() throws Exception {
        launch();
        send(9, 4);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("7 4 1 1"), replies());
        assertTrue(consent.loaded);
        // A form error turns the type-9 reply from a1 1, a2 1 into a1 2, a2 3.
        UserMessagingPlatform.formError = new FormError(1, "no form");
        send(9, 5);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("7 5 2 3"), replies());
    }

    @Test
    public void interstitialAskedDuringConsentIsShownAfter() throws Exception {
        launch();
        send(8, 1);
        // An interstitial request (type 3) sent while consent is pending is held in
        // pendingInterstitial instead of running.
        send(3, 2);
        assertTrue(consent.pendingInterstitial);
        ShadowLooper.idleMainLooper();
        List<String> r = replies();
        // Consent ends (6), then the held interstitial loads (1) and is shown (2 with 1).
        assertEquals("6 0 2 0", r.get(0));
        assertTrue(r.toString(), r.contains("2 0 1 0"));
    }

    @Test
    public void failedOrTimedOutConsentReplies6WithMinus1AndReplaysHeldShows() throws Exception {
        launch();
        // A UMP error ends consent with a1 -1 and leaves the bridge uninitialized, yet the held
        // interstitial is still replayed.
        UserMessagingPlatform.formError = new FormError(2, "offline");
        send(8, 1);
        send(3, 2);
        ShadowLooper.idleMainLooper();
        List<String> r = replies();
        assertEquals("6 0 -1 0", r.get(0));
        assertTrue(r.toString(), r.contains("2 0 1 0"));
        assertFalse(act.anative.initialized);
        // The timeout, 3 s after the request, acts only when no listener has answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of(), replies());
        UserMessagingPlatform.formError = null;
        // A 5000 ms answer delay outlasts the 3 s timeout, so the timeout fires first and releases
        // the held interstitial.
        UserMessagingPlatform.answerDelayMillis = 5000;
        send(8, 3);
        send(3, 4);
        assertTrue(consent.pendingInterstitial);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(consent.pendingShow);
        assertFalse(consent.pendingInterstitial);
        r = replies();
        assertEquals("6 0 -1 0", r.get(0));
        assertTrue(r.toString(), r.contains("2 0 1 0"));
        // The late answer still finishes consent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(replies().contains("6 0 2 0"));
    }
}
