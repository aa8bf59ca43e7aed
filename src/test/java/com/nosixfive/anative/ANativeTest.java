package com.nosixfive.anative;

import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ANativeTest {
    @Before
    public void clear() {
        UnityPlayer.messages.clear();
    }

    @Test
    public void requestReachesItsModuleAndTheReplyReachesUnity() throws Exception {
        GameNativeActivity activity = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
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
    public void lifecycleReachesEveryModule() {
        ActivityController<GameNativeActivity> controller = Robolectric.buildActivity(GameNativeActivity.class).setup();
        ANative anative = controller.get().anative;
        for (int id = 1; id <= 8; id++) assertTrue(anative.getModule(id).resumed);
        controller.pause();
        for (int id = 1; id <= 8; id++) assertFalse(anative.getModule(id).resumed);
    }
}
