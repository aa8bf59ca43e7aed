/*
 * Checks the games module (2) of the activity's bridge against the static PlayGames class, whose
 * players, achievements, friends and events are set up by each test. Requests go in as JSON
 * through onMessage, and send() returns the last reply posted to UnityPlayer.messages after the
 * looper runs. Most requests depend on a signed-in player, made by setPlayer and then request type
 * 1. Without one, they reply with a failure status or start nothing. Screens and friend resolution
 * go out as started activities or intent sender requests with fixed request codes. Their results
 * come back through onActivityResult.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.games.PlayGames;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import imagecache.LastImage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GamesBridgeTest {
    private GameNativeActivity act;

    @Before
    public void setUp() {
        // PlayGames and LastImage hold static state, so both are reset before the activity is
        // built.
        PlayGames.reset();
        LastImage.uri = null;
        LastImage.image = null;
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
    }

    /** Sends request c to module 2 and returns the last reply, or null when none came. */
    private JSONObject send(int c, int r, int a1, String d) throws Exception {
        // Clearing before sending makes last() return this request's own reply, or null when none
        // was posted.
        UnityPlayer.messages.clear();
        act.anative.onMessage("{\"co\":2,\"c\":" + c + ",\"r\":" + r + ",\"a1\":" + a1 + ",\"a2\":0,\"d\":" + d + "}");
        ShadowLooper.idleMainLooper();
        return last();
    }

    private static JSONObject last() throws Exception {
        return UnityPlayer.messages.isEmpty() ? null : new JSONObject(UnityPlayer.messages.get(UnityPlayer.messages.size() - 1));
    }

    private void signIn() throws Exception {
        // No image URIs are given, so the profile reply carries no picture path.
        PlayGames.setPlayer("p1", "Ann", null, null);
        send(1, 0, 0, "{}");
    }

    private static void assertReply(JSONObject m, int c, int r, int a1) throws Exception {
        assertEquals(2, m.getInt("co"));
        assertEquals(c, m.getInt("c"));
        assertEquals(r, m.getInt("r"));
        assertEquals(a1, m.getInt("a1"));
    }

    @Test
    public void signInRepliesStatus3WhenSignedOutAndProfileWhenSet() throws Exception {
        // Signed out, request 1 answers type 1 with status 3.
        assertReply(send(1, 0, 0, "{}"), 1, 0, 3);
        signIn();
        JSONObject m = last();
        assertReply(m, 1, 0, 1);
        assertEquals("p1", m.getJSONObject("d").getString("i"));
        assertEquals("Ann", m.getJSONObject("d").getString("n"));
        assertFalse(m.getJSONObject("d").has("p"));
    }

    @Test
    public void signInModePicksProfileImage() throws Exception {
        Uri[] images = new Uri[2];
        for (int i = 0; i < 2; i++) {
            // Two real small PNG files are written to the cache so that each profile URI can be
            // loaded as an image.
            File file = new File(act.getCacheDir(), "image" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images[i] = Uri.fromFile(file);
        }
        PlayGames.setPlayer("p1", "Ann", images[0], images[1]);
        // Mode 1 is the icon image, mode 2 the high-resolution one.
        assertTrue(send(1, 0, 1, "{}").getJSONObject("d").getString("p").length() > 0);
        // LastImage.uri records which URI the bridge loaded, which tells the two modes apart.
        assertEquals(images[0].toString(), LastImage.uri);
        assertTrue(send(1, 0, 2, "{}").getJSONObject("d").getString("p").length() > 0);
        assertEquals(images[1].toString(), LastImage.uri);
        // Request 2 while signed in answers the profile again.
        assertEquals("p1", send(2, 0, 0, "{}").getJSONObject("d").getString("i"));
    }

    @Test
    public void recheckAnswersProfileOrTimesOutAfterFiveSeconds() throws Exception {
        send(1, 0, 0, "{}");
        GamesBridge bridge = (GamesBridge) act.anative.getModule(2);
        // While signed out, request 2 answers nothing at first and waits.
        assertNull(send(2, 0, 0, "{}"));
        // At 4999 ms nothing has arrived; the next millisecond reaches the 5 s timeout, which
        // replies status 3 and clears requestInFlight.
        ShadowLooper.idleMainLooper(4999, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(UnityPlayer.messages.isEmpty());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertReply(last(), 1, 0, 3);
        assertFalse(bridge.requestInFlight);

        PlayGames.setPlayer("p1", "Ann", null, null);
        assertEquals("p1", send(2, 0, 0, "{}").getJSONObject("d").getString("i"));
        UnityPlayer.messages.clear();
        // Once the immediate answer has been given, no timeout reply follows even after 6 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void submittedScoreIsLoadedBack() throws Exception {
        signIn();
        send(16, 3, 0, "{\"l\":\"lb\",\"s\":1234}");
        // Loading the same leaderboard replies with type 19, carrying the submitted 1234 and rank
        // 1.
        JSONObject m = send(17, 4, 1, "{\"l\":\"lb\"}");
        assertReply(m, 19, 4, 1);
        assertEquals(1234, m.getJSONObject("d").getLong("s"));
        assertEquals(1, m.getJSONObject("d").getLong("r"));
    }

    @Test
    public void showScreensLaunchIntents() throws Exception {
        ShadowActivity shadow = shadowOf(act);
        // Signed out, opening a leaderboard starts no activity, and request 22 fails with reply
        // type 29 and a1 2.
        assertNull(send(18, 1, 0, "{\"l\":\"lb\"}"));
        assertNull(shadow.getNextStartedActivityForResult());
        assertReply(send(22, 2, 0, "{}"), 29, 2, 2);

        signIn();
        send(18, 1, 0, "{\"l\":\"lb\"}");
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Each screen is started with its own request code, which the test pins along with the id
        // extra.
        assertEquals(20000, started.requestCode);
        assertEquals("lb", started.intent.getStringExtra("leaderboard_id"));
        assertReply(send(22, 2, 0, "{}"), 29, 2, 1);
        assertEquals(30000, shadow.getNextStartedActivityForResult().requestCode);
        send(35, 3, 0, "{\"oi\":\"f1\",\"o\":\"Bo\",\"m\":\"Ann\"}");
        started = shadow.getNextStartedActivityForResult();
        // A profile comparison screen is started with the friend's id from "oi" as its player_id
        // extra.
        assertEquals(235635465, started.requestCode);
        assertEquals("f1", started.intent.getStringExtra("player_id"));
    }

    @Test
    public void achievementsListPercents() throws Exception {
        signIn();
        // Standard entries report 100 for state 0 and 0 otherwise. Incremental entries report
        // current over total steps, so 1 of 3 truncates to 33, and a total of 0 gives 0.
        PlayGames.addAchievement("std_done", 0, 0, 0, 0);
        PlayGames.addAchievement("std_open", 0, 1, 0, 0);
        PlayGames.addAchievement("inc", 1, 2, 1, 3);
        PlayGames.addAchievement("inc_empty", 1, 1, 0, 0);
        JSONObject m = send(19, 5, 0, "{}");
        assertReply(m, 20, 5, 1);
        assertEquals("[{\"i\":\"std_done\",\"p\":100},{\"i\":\"std_open\",\"p\":0},{\"i\":\"inc\",\"p\":33},{\"i\":\"inc_empty\",\"p\":0}]",
                m.getJSONObject("d").getJSONArray("l").toString());
        // Listing caches each achievement's state, which later progress requests rely on.
        assertTrue(((GamesBridge) act.anative.getModule(2)).achievementStates.containsKey("inc"));
    }

    @Test
    public void progressSendsOnlyTheIncrease() throws Exception {
        signIn();
        PlayGames.addAchievement("inc", 1, 2, 40, 100);
        PlayGames.addAchievement("std", 0, 1, 0, 0);
        // Before any listing there is no cached state, so progress fails with a1 2.
        assertReply(send(20, 6, 0, "{\"a\":\"inc\",\"p\":65}"), 22, 6, 2);
        send(19, 5, 0, "{}");
        // From 40 steps of 100, a target of 65 percent sends only the 25-step increase, so
        // current_steps ends at 65.
        assertReply(send(20, 6, 0, "{\"a\":\"inc\",\"p\":65}"), 22, 6, 1);
        assertEquals(65, PlayGames.achievements.get(0).get("current_steps"));
        assertEquals(1, PlayGames.achievements.get(0).get("state"));
        // A target below the current steps still succeeds but leaves the steps unchanged.
        assertReply(send(20, 7, 0, "{\"a\":\"inc\",\"p\":50}"), 22, 7, 1);
        assertEquals(65, PlayGames.achievements.get(0).get("current_steps"));
        // A standard achievement fails below 100 percent; at 100 it unlocks, which sets its state
        // to 0.
        assertReply(send(20, 8, 0, "{\"a\":\"std\",\"p\":99}"), 22, 8, 2);
        assertReply(send(20, 8, 0, "{\"a\":\"std\",\"p\":100}"), 22, 8, 1);
        assertEquals(0, PlayGames.achievements.get(1).get("state"));
    }

    @Test
    public void eventIncrementNeedsAuthorization() throws Exception {
        // A signed-out increment is dropped; once signed in, a1 2 is added to the event's count.
        send(30, 0, 2, "{\"n\":\"ev\"}");
        assertTrue(PlayGames.events.isEmpty());
        signIn();
        send(30, 0, 2, "{\"n\":\"ev\"}");
        assertEquals(2L, (long) PlayGames.events.get("ev"));
    }

    @Test
    public void fixedRepliesAndUnknownRequests() throws Exception {
        // These request types answer fixed replies: 24 gives 23 with a1 1 and a2 2, 29 gives 28
        // with a1 2, and 21 gives 21 with a1 2.
        JSONObject m = send(24, 9, 0, "{}");
        assertReply(m, 23, 9, 1);
        assertEquals(2, m.getInt("a2"));
        assertReply(send(29, 9, 0, "{}"), 28, 9, 2);
        assertReply(send(21, 9, 0, "{\"l\":\"lb\"}"), 21, 9, 2);
        // An unknown request type produces no reply at all.
        assertNull(send(99, 9, 0, "{}"));
    }

    @Test
    public void playerIdRequestNeedsAuthorization() throws Exception {
        assertReply(send(33, 4, 0, "{}"), 31, 4, 2);
        signIn();
        JSONObject m = send(33, 4, 0, "{}");
        assertReply(m, 31, 4, 1);
        assertEquals("[\"p1\"]", m.getJSONObject("d").getJSONArray("d").toString());
    }

    @Test
    public void friendsListedOrResolvedThroughActivityResult() throws Exception {
        signIn();
        PlayGames.addFriend("f1", "Bo", false);
        // Request 34 lists friends as reply type 32 with their ids and names.
        JSONObject m = send(34, 6, 0, "{}");
        assertReply(m, 32, 6, 1);
        assertEquals("[{\"i\":\"f1\",\"n\":\"Bo\"}]", m.getJSONObject("d").getJSONArray("f").toString());

        PlayGames.addFriend("f2", "Cy", true);
        // A friend flagged true makes the plain listing fail with a1 3.
        assertReply(send(34, 7, 0, "{}"), 32, 7, 3);
        // With a1 1, the bridge sends an intent sender request with code 40000 and holds the reply
        // until the activity result.
        assertNull(send(34, 8, 1, "{}"));
        assertEquals(40000, shadowOf(act).getLastIntentSenderRequest().requestCode);
        shadowOf(act).callOnActivityResult(40000, Activity.RESULT_OK, null);
        assertReply(last(), 32, 8, 1);
        UnityPlayer.messages.clear();
        shadowOf(act).callOnActivityResult(40000, Activity.RESULT_CANCELED, null);
        assertReply(last(), 32, 8, 2);
        UnityPlayer.messages.clear();
        // A result under a different request code does not answer the friends request.
        shadowOf(act).callOnActivityResult(20000, Activity.RESULT_OK, null);
        assertTrue(UnityPlayer.messages.isEmpty());
    }
}
