/*
 * Runs ANative's routing inside a GameNativeActivity built by Robolectric: a request's co picks
 * the module, a request for a module that doesn't exist gets no reply, and each reply reaches
 * Unity as JSON in UnityPlayer.messages. The second test follows one activity through pause,
 * resume, a rotation, an activity result and destruction, and checks that modules 1 to 8, reached
 * through getModule, see each step.
 */
package com.nosixfive.anative;

import android.content.res.Configuration;

import app.bridge.ConsentBehaviour;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ANativeTest {
    @Before
    public void clear() {
        UnityPlayer.messages.clear();
    }

    @Test
    public void requestReachesItsModuleAndTheReplyReachesUnity() throws Exception {
        GameNativeActivity activity = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        // Module 8 answers with an empty l list; module 99 does not exist, so the only message
        // must be module 8's reply, echoing the request's co, c and r.
        activity.anative.onMessage("{\"co\":8,\"c\":1,\"r\":5,\"a1\":0,\"a2\":0,\"d\":{}}");
        activity.anative.onMessage("{\"co\":99,\"c\":1,\"r\":6,\"a1\":0,\"a2\":0,\"d\":{}}");
        assertEquals(1, UnityPlayer.messages.size());
        JSONObject reply = new JSONObject(UnityPlayer.messages.get(0));
        assertEquals(8, reply.getInt("co"));
        assertEquals(1, reply.getInt("c"));
        assertEquals(5, reply.getInt("r"));
        assertEquals(0, reply.getJSONObject("d").getJSONArray("l").length());
        assertEquals("ca-app-pub-3940256099942544/1033173712", activity.getAds().interstitialUnits[0].name);
    }

    @Test
    public void lifecycleReachesEveryModuleOfTheSameActivity() throws Exception {
        ActivityController<GameNativeActivity> controller = Robolectric.buildActivity(GameNativeActivity.class).setup();
        GameNativeActivity activity = controller.get();
        ANative anative = activity.anative;
        // Every module from 1 to 8 must exist, be resumed after setup, and no longer be resumed
        // after pause.
        for (int id = 1; id <= 8; id++) assertTrue(anative.getModule(id).resumed);
        controller.pause();
        for (int id = 1; id <= 8; id++) assertFalse(anative.getModule(id).resumed);
        controller.resume();
        // A rotation is handled by the activity itself: the shown banner learns the orientation.
        anative.onMessage("{\"co\":1,\"c\":1,\"r\":1,\"a1\":0,\"a2\":0,\"d\":{}}");
        // Request 1 to module 1 is run by idling, so a banner is already shown when the rotation
        // arrives.
        ShadowLooper.idleMainLooper();
        ConsentBehaviour ads = (ConsentBehaviour) anative.getModule(1);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The activity handles the change itself: the same activity and ANative must survive it,
        // and a recreated activity would fail the assertSame checks.
        controller.configurationChange(landscape);
        assertSame(activity, controller.get());
        assertSame(anative, controller.get().anative);
        assertTrue(ads.bannerView.landscape);
        // An activity result reaches Play Games' resolution (request code 40000).
        UnityPlayer.messages.clear();
        shadowOf(activity).callOnActivityResult(40000, -1, null);
        JSONObject reply = new JSONObject(UnityPlayer.messages.get(0));
        // Result code -1 is Activity.RESULT_OK; it must be reported to Unity as module 2, reply
        // type 32, a1 1.
        assertEquals(List.of(2, 32, 1), List.of(reply.getInt("co"), reply.getInt("c"), reply.getInt("a1")));
        controller.pause().stop().destroy();
        // Destroying the activity must reach the ads module as well.
        assertTrue(ads.destroyed);
    }
}
