/*
 * Drives the game activity's network service discovery bridge through its JSON message entry
 * point, then checks both the NsdManager calls the bridge makes and the replies it posts back.
 * Each test builds the activity and sends requests tagged with module 7. It then idles the main
 * looper so that posted work finishes, and fires listener callbacks by hand through Robolectric's
 * NsdManager shadow. Replies are read from UnityPlayer.messages, kept only when they carry this
 * module's prefix, and compared with strings laid out like requests, so key order in a reply
 * matters.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NsdBridgeTest {
    /**
     * Used in every request and in every NsdServiceInfo lookup, so the shadow is always asked
     * about the service type the bridge was given.
     */
    private static final String TYPE = "_game._tcp";
    private ActivityController<GameNativeActivity> controller;
    private GameNativeActivity act;
    private ShadowNsdManager nsd;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(GameNativeActivity.class).setup();
        act = controller.get();
        nsd = shadowOf(act.getSystemService(NsdManager.class));
        // Clearing after setup removes anything sent by earlier tests or by the launch itself, so
        // replies() sees only this test's answers.
        UnityPlayer.messages.clear();
    }

    /**
     * Builds requests with the same key order as reply(). The a1 and a2 fields are always 0 in a
     * request, and rid comes back in the reply. Idling the main looper runs work the bridge posted
     * there before the caller inspects the shadow.
     */
    private void send(int type, int rid, String data) {
        act.anative.onMessage("{\"co\":7,\"c\":" + type + ",\"r\":" + rid + ",\"a1\":0,\"a2\":0,\"d\":" + data + "}");
        ShadowLooper.idleMainLooper();
    }

    private static String reply(int type, int rid, int a1, int a2, String data) {
        return "{\"co\":7,\"c\":" + type + ",\"r\":" + rid + ",\"a1\":" + a1 + ",\"a2\":" + a2 + ",\"d\":" + data + "}";
    }

    /** This module's replies only. */
    private static List<String> replies() {
        List<String> mine = new ArrayList<>();
        for (String m : UnityPlayer.messages) {
            // A prefix match is enough only because co is the first key in both send and reply.
            if (m.startsWith("{\"co\":7,")) mine.add(m);
        }
        return mine;
    }

    private static NsdServiceInfo service(String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(TYPE);
        return info;
    }

    @Test
    public void statusRegisterRepeatAndUnregister() {
        send(1, 1, "{}");
        send(2, 2, "{\"t\":\"" + TYPE + "\",\"n\":\"Host\",\"p\":4000}");
        // Registering the same name again is answered with a1 2 and a2 1, and no second
        // registration is made.
        send(2, 3, "{\"t\":\"" + TYPE + "\",\"n\":\"Host\",\"p\":4000}");
        NsdManager.RegistrationListener registered = nsd.getRegistrationListener(service("Host"));
        assertEquals(4000, nsd.getRegisteredServiceInfo(registered).getPort());
        // Unregister takes no data; afterwards the shadow holds no listener for the name.
        send(3, 4, "{}");
        assertNull(nsd.getRegistrationListener(service("Host")));
        // A failed registration is dropped: the next register request is taken.
        send(2, 5, "{\"t\":\"" + TYPE + "\",\"n\":\"Busy\",\"p\":4000}");
        // The failure is fired by hand on the listener the bridge handed to NsdManager, and it
        // produces a second reply for rid 5 with a1 2 and a2 2.
        nsd.getRegistrationListener(service("Busy")).onRegistrationFailed(service("Busy"), NsdManager.FAILURE_ALREADY_ACTIVE);
        send(2, 6, "{\"t\":\"" + TYPE + "\",\"n\":\"Host\",\"p\":4000}");
        // Rid 5 gets two replies, first the acceptance and then the failure. Rid 6 is then
        // accepted as a new registration rather than a repeat, because the failed one was dropped.
        assertEquals(Arrays.asList(reply(1, 1, 1, 0, "null"), reply(2, 2, 1, 0, "null"), reply(2, 3, 2, 1, "null"),
                reply(2, 5, 1, 0, "null"), reply(2, 5, 2, 2, "null"), reply(2, 6, 1, 0, "null")), replies());
    }

    @Test
    public void discoveryReportsFoundAndLostServices() throws Exception {
        send(4, 5, "{\"t\":\"" + TYPE + "\"}");
        // A second discovery for the same type is answered with a1 2 and a2 1, the same repeat
        // answer that register gives.
        send(4, 6, "{\"t\":\"" + TYPE + "\"}");
        NsdManager.DiscoveryListener discovery = nsd.getDiscoveryListeners(TYPE).get(0);
        // A found service is resolved before it is reported. Its event reply has rid 0 and a1 1,
        // and carries the resolved host, port, name and type.
        discovery.onServiceFound(service("Peer"));
        NsdServiceInfo resolved = service("Peer");
        resolved.setHost(InetAddress.getByName("127.0.0.1"));
        resolved.setPort(4001);
        nsd.getResolveListeners(service("Peer")).get(0).onServiceResolved(resolved);
        // A lost service also goes through resolve. When that resolve fails, the reply has a1 0
        // and only the name and type.
        discovery.onServiceLost(service("Gone"));
        nsd.getResolveListeners(service("Gone")).get(0).onResolveFailed(service("Gone"), NsdManager.FAILURE_INTERNAL_ERROR);
        assertEquals(Arrays.asList(reply(4, 5, 1, 0, "null"), reply(4, 6, 2, 1, "null"),
                reply(4, 0, 1, 0, "{\"h\":\"127.0.0.1\",\"p\":4001,\"n\":\"Peer\",\"t\":\"" + TYPE + "\"}"),
                reply(4, 0, 0, 0, "{\"n\":\"Gone\",\"t\":\"" + TYPE + "\"}")), replies());
    }

    @Test
    public void stopEndsDiscoveryAndIsIgnoredWithoutOne() {
        // Stop with no discovery running posts no reply, as the expected list shows.
        send(5, 1, "{}");
        send(4, 2, "{\"t\":\"" + TYPE + "\"}");
        send(5, 3, "{}");
        // Stop removes the discovery listener, so the next discovery request gets a1 1 as a new
        // one rather than the repeat answer.
        assertNull(nsd.getDiscoveryListeners(TYPE));
        send(4, 4, "{\"t\":\"" + TYPE + "\"}");
        assertEquals(Arrays.asList(reply(4, 2, 1, 0, "null"), reply(4, 4, 1, 0, "null")), replies());
    }

    @Test
    public void resumeRestoresRegistrationAndDiscoveryWithoutRepeatingReplies() {
        send(2, 1, "{\"t\":\"" + TYPE + "\",\"n\":\"Host\",\"p\":4000}");
        send(4, 2, "{\"t\":\"" + TYPE + "\"}");
        // Pausing the activity unregisters the service and stops discovery.
        controller.pause();
        assertNull(nsd.getRegistrationListener(service("Host")));
        assertNull(nsd.getDiscoveryListeners(TYPE));
        // Cleared here so that only replies caused by resume remain.
        UnityPlayer.messages.clear();
        controller.resume();
        // Resume re-registers the service and restarts discovery through the looper. The only
        // reply is a rid 0 event with a1 10, with no repeat of the original acceptances.
        ShadowLooper.idleMainLooper();
        assertNotNull(nsd.getRegistrationListener(service("Host")));
        assertEquals(1, nsd.getDiscoveryListeners(TYPE).size());
        assertEquals(Arrays.asList(reply(4, 0, 10, 0, "null")), replies());
    }
}
