/*
 * Covers the share module (5) and the analytics and push module (6). Requests go in as JSON
 * through the activity's bridge, with the main looper idled after each one. Shares are checked by
 * unwrapping the chooser intent the activity started. Analytics calls are checked in the
 * measurement client's recorded events, and push token replies in UnityPlayer.messages. Token
 * requests complete on the messaging executor rather than the main looper, so that test waits on
 * the executor before reading replies.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventCall;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MessagingBridgeTest {
    private GameNativeActivity act;

    @Before
    public void start() {
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        // Events recorded during activity setup are cleared so that each test sees only its own.
        act.analytics.measurementClient.events.clear();
        UnityPlayer.messages.clear();
    }

    private void send(int module, int type, int rid, String data) {
        act.anative.onMessage("{\"co\":" + module + ",\"c\":" + type + ",\"r\":" + rid + ",\"a1\":0,\"a2\":0,\"d\":" + data + "}");
        ShadowLooper.idleMainLooper();
    }

    /** The text and subject of the share chooser the last request started. */
    private String[] shared() {
        // Each call takes the next started activity, so calling it once per request checks
        // requests in order.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, whose text and subject carry what the bridge
        // built.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return new String[] {share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_SUBJECT)};
    }

    @Test
    public void shareStoreLinkMapsStoreCodes() {
        // mt 3, 4 and 7 pick Amazon, Galaxy Store and AppGallery (keyed by "mi"); any other code (5)
        // picks Play; "mw" replaces the web link.
        String[][] cases = {{"3", "https://www.amazon.com/gp/mas/dl/android?p=com.example.other"},
                {"4", "https://galaxystore.samsung.com/detail/com.example.other"},
                {"7", "https://appgallery.huawei.com/app/C100"},
                {"5", "https://play.google.com/store/apps/details?id=com.example.other"},
                {"3,\"mw\":\"http://localhost/game\"", "http://localhost/game"}};
        for (String[] c : cases) {
            // mi and mp are sent in every case, but the expected links show that only code 7 uses
            // mi and the others use mp.
            send(5, 1, 1, "{\"ti\":\"Play this\",\"mi\":\"C100\",\"mt\":" + c[0] + ",\"mp\":\"com.example.other\"}");
            String[] sent = shared();
            assertEquals(c[1], sent[0]);
            assertEquals("Play this", sent[1]);
        }
    }

    @Test
    public void shareTextAndLink() {
        // For type 2, the link u becomes the share text and t becomes the subject.
        send(5, 2, 1, "{\"t\":\"My score\",\"u\":\"http://localhost/s\"}");
        String[] sent = shared();
        assertEquals("http://localhost/s", sent[0]);
        assertEquals("My score", sent[1]);
    }

    @Test
    public void logsEventWithParameters() {
        // String, integer and fractional values land in the Bundle as string, int and double
        // entries.
        send(6, 2, 1, "{\"e\":\"level_end\",\"p\":{\"name\":\"cave\",\"score\":42,\"time\":1.5}}");
        List<LogEventCall> events = act.analytics.measurementClient.events;
        assertEquals(1, events.size());
        assertEquals("level_end", events.get(0).name);
        Bundle p = events.get(0).params;
        assertEquals("cave", p.getString("name"));
        assertEquals(42, p.getInt("score"));
        assertEquals(1.5, p.getDouble("time"), 0);
    }

    @Test
    public void booleanParameterThrowsAndLogsNothing() {
        // A boolean parameter makes the request throw out of send, and no event is logged, not
        // even one with the other parameter.
        assertThrows(RuntimeException.class,
                () -> send(6, 2, 1, "{\"e\":\"x\",\"p\":{\"n\":1,\"on\":true}}"));
        assertTrue(act.analytics.measurementClient.events.isEmpty());
    }

    @Test
    public void pushTokenRepliesUnderRequestIdSameTwice() throws Exception {
        send(6, 3, 7, "{}");
        send(6, 3, 8, "{}");
        // The token is made on the messaging executor, one task after the other: once a task queued
        // behind both has run, both have completed and posted their replies to the main looper.
        CountDownLatch made = new CountDownLatch(1);
        FirebaseMessaging.getInstance(FirebaseApp.getInstance()).taskExecutor.execute(made::countDown);
        assertTrue(made.await(60, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        List<JSONObject> replies = new ArrayList<>();
        for (String m : UnityPlayer.messages) {
            JSONObject json = new JSONObject(m);
            // Only module 6 replies are kept, so messages posted by other modules cannot shift the
            // two token replies.
            if (json.getInt("co") == 6) replies.add(json);
        }
        JSONObject first = replies.get(0);
        JSONObject second = replies.get(1);
        assertEquals(7, first.getInt("r"));
        assertEquals(8, second.getInt("r"));
        // a1 1 marks success; both requests must yield the same non-trivial token.
        assertEquals(1, first.getInt("a1"));
        String token = first.getJSONObject("d").getString("t");
        assertTrue(token.length() > 20);
        assertEquals(token, second.getJSONObject("d").getString("t"));
    }
}
