package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.N0_2;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lanrano.ads.Admob;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private GameNativeActivity act;
    private ConsentBehaviour consent;

    @Before
    public void start() {
        UserMessagingPlatform.formError = null;
        Admob.handler2 = null;
        UnityPlayer.messages.clear();
    }

    private void launch() {
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        consent = (ConsentBehaviour) act.anative.getModule(1);
    }

    private void send(int type, int rid) {
        act.anative.onMessage("{\"co\":1,\"c\":" + type + ",\"r\":" + rid + ",\"a1\":0,\"a2\":0,\"d\":{}}");
    }

    /** Replies as "c r a1 a2", in order. */
    private List<String> replies() throws Exception {
        List<String> out = new ArrayList<>();
        for (String m : UnityPlayer.messages) {
            JSONObject j = new JSONObject(m);
            out.add(j.getInt("c") + " " + j.getInt("r") + " " + j.getInt("a1") + " " + j.getInt("a2"));
        }
        UnityPlayer.messages.clear();
        return out;
    }

    @Test
    public void consentWithoutFullScreenUnitsFinishesAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.remove("ads.interstitial");
        meta.remove("ads.rewarded");
        launch();
        send(8, 1);
        assertEquals(List.of("6 0 2 0"), replies());
        assertTrue(consent.loaded);
        assertEquals(Boolean.TRUE, act.analytics.a.collectionEnabled);
    }

    @Test
    public void consentRunsUmpThenStartsTheAdsSdkOnce() throws Exception {
        launch();
        send(8, 1);
        assertTrue(consent.hasPendingConsent());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("6 0 2 0"), replies());
        assertFalse(consent.hasPendingConsent());
        assertTrue(act.anative.initialized);
        assertNotNull(Admob.handler2);
        // The SDK starts on its own thread; its completion comes back through the main looper.
        for (int i = 0; i < 200 && !consent.visible; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(consent.visible);
    }

    @Test
    public void consentFormRequestReplies7() throws Exception {
        launch();
        send(9, 4);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("7 4 1 1"), replies());
        assertTrue(consent.loaded);
        UserMessagingPlatform.formError = new FormError(1, "no form");
        send(9, 5);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("7 5 2 3"), replies());
    }

    @Test
    public void interstitialAskedDuringConsentIsShownAfter() throws Exception {
        launch();
        send(8, 1);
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
        UserMessagingPlatform.formError = new FormError(2, "offline");
        send(8, 1);
        send(3, 2);
        ShadowLooper.idleMainLooper();
        List<String> r = replies();
        assertEquals("6 0 -1 0", r.get(0));
        assertTrue(r.toString(), r.contains("2 0 1 0"));
        assertFalse(act.anative.initialized);
        // The timeout acts only when no listener has answered.
        new N0_2(consent, false, new boolean[] {true}, 12).run();
        assertEquals(List.of(), replies());
        consent.pendingInterstitial = true;
        new N0_2(consent, false, new boolean[] {false}, 12).run();
        assertFalse(consent.pendingShow);
        assertFalse(consent.pendingInterstitial);
        assertEquals("6 0 -1 0", replies().get(0));
    }
}
