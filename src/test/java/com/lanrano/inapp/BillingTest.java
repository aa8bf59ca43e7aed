/*
 * Drives the billing module (co 3) the way the game does: each request is a JSON message to the
 * activity's ANative, and the replies are read back from UnityPlayer.messages, filtered by module
 * and reply type. BillingClient keeps static products and purchases that tests seed with
 * addProduct and addPurchase. send idles the main looper so that posted billing work and its
 * replies run before the assertions, while post leaves them queued. Requests and replies use
 * different type numbers, for example 9 is answered by 6, 4 by 3, 5 and 6 by 2, and 7 by 4.
 */
package com.lanrano.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** InAppBridge (module 3) billing requests, sent as the game sends them, on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private GameNativeActivity act;

    @Before
    public void setUp() {
        // BillingClient's state is static, so it must be reset before the activity is built, or
        // products and purchases from earlier tests leak in.
        BillingClient.reset();
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        // Drops what the activity sent while starting, so replies() sees only this test's traffic.
        UnityPlayer.messages.clear();
    }

    /**
     * Builds the request envelope: co 3 picks billing, c the request type, r an id echoed back in
     * the reply, a1 an argument, and d the payload, which is pasted in as raw JSON text.
     */
    private void post(int type, int rid, int a1, String data) {
        act.anative.onMessage("{\"co\":3,\"c\":" + type + ",\"r\":" + rid + ",\"a1\":" + a1 + ",\"a2\":0,\"d\":" + data + "}");
    }

    private void send(int type, int rid, int a1, String data) {
        post(type, rid, a1, data);
        ShadowLooper.idleMainLooper();
    }

    /** Starts billing with "gem" as the one allowed product, then forgets the replies so far. */
    private void start() {
        send(2, 1, 0, "{\"c\":[\"gem\"]}");
        UnityPlayer.messages.clear();
    }

    /**
     * Parses every message sent to Unity and keeps those from module 3 with the given reply type;
     * a message that isn't a JSON object would throw here.
     */
    private List<JSONObject> replies(int type) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (String m : UnityPlayer.messages) {
            JSONObject j = new JSONObject(m);
            if (j.getInt("co") == 3 && j.getInt("c") == type) out.add(j);
        }
        return out;
    }

    private JSONObject only(int type) throws Exception {
        List<JSONObject> r = replies(type);
        assertEquals(1, r.size());
        return r.get(0);
    }

    @Test
    public void stateAsked_beforeStartFinishes_isAnsweredWhenItDoes() throws Exception {
        // Start (2) and a state request (7) are queued without idling, so no state reply (4) may
        // exist yet; once the looper runs, the deferred request is answered with its own r 5 and
        // a1 1.
        post(2, 1, 0, "{\"c\":[\"gem\"]}");
        post(7, 5, 0, "{}");
        assertTrue(replies(4).isEmpty());
        ShadowLooper.idleMainLooper();
        JSONObject state = only(4);
        assertEquals(5, state.getInt("r"));
        assertEquals(1, state.getInt("a1"));
        UnityPlayer.messages.clear();
        // Once started, requests 7, 8, 13 and 12 each answer at once with a1 1, as reply types 4,
        // 5, 10 and 9.
        send(7, 6, 0, "{}");
        assertEquals(1, only(4).getInt("a1"));
        send(8, 7, 0, "{}");
        assertEquals(1, only(5).getInt("a1"));
        send(13, 8, 0, "{}");
        assertEquals(1, only(10).getInt("a1"));
        send(12, 9, 0, "{}");
        assertEquals(1, only(9).getInt("a1"));
    }

    @Test
    public void productList_status2WhenNoneRegistered_elsePricesFromMicros() throws Exception {
        start();
        String ask = "{\"l\":[{\"t\":1,\"i\":\"gem\"},{\"t\":3,\"i\":\"vip\"}]}";
        // No product is registered with BillingClient yet, so the reply must carry status 2.
        send(9, 4, 0, ask);
        assertEquals(2, only(6).getInt("a1"));
        UnityPlayer.messages.clear();
        BillingClient.addProduct("gem", "inapp", "Gem", "Shiny", 1_990_000L, "EUR", "1,99 €");
        BillingClient.addProduct("vip", "subs", "VIP", "Monthly", 4_500_000L, "USD", "$4.50");
        send(9, 4, 0, ask);
        JSONObject reply = only(6);
        assertEquals(1, reply.getInt("a1"));
        JSONArray list = reply.getJSONObject("d").getJSONArray("l");
        assertEquals(2, list.length());
        JSONObject gem = list.getJSONObject(0);
        assertEquals("gem", gem.getString("i"));
        assertEquals("1,99 €", gem.getString("p"));
        assertEquals("EUR", gem.getString("c"));
        // u is the price in units from micros: 1,990,000 / 1,000,000 gives "1.99", and 4,500,000
        // gives "4.5" with no trailing zero; p is the formatted price exactly as registered.
        assertEquals("1.99", gem.getString("u"));
        // y echoes the t that was asked for, so vip reports 3 even though it was registered as
        // subs.
        assertEquals(1, gem.getInt("y"));
        JSONObject vip = list.getJSONObject(1);
        assertEquals("4.5", vip.getString("u"));
        assertEquals(3, vip.getInt("y"));
    }

    @Test
    public void oneProduct_answersThatProductOrStatus2() throws Exception {
        BillingClient.addProduct("gem", "inapp", "Gem", "Shiny", 990_000L, "EUR", "0,99 €");
        start();
        // Product request 4 for gem: reply 3 must echo r 8 and carry the product title as t.
        send(4, 8, 1, "{\"p\":\"gem\"}");
        JSONObject reply = only(3);
        assertEquals(8, reply.getInt("r"));
        assertEquals(1, reply.getInt("a1"));
        assertEquals("Gem", reply.getJSONObject("d").getString("t"));
        UnityPlayer.messages.clear();
        // An id that is not registered is answered with status 2.
        send(4, 9, 1, "{\"p\":\"none\"}");
        assertEquals(2, only(3).getInt("a1"));
    }

    @Test
    public void buy_endsUnpaidWithState2_andUnlistedIdSendsNothing() throws Exception {
        BillingClient.addProduct("gem", "inapp", "Gem", "Shiny", 990_000L, "EUR", "0,99 €");
        start();
        // Before request 4 has loaded gem's details, a buy request gets no reply at all.
        send(5, 1, 0, "{\"p\":\"gem\"}");
        assertTrue(UnityPlayer.messages.isEmpty());
        send(4, 2, 1, "{\"p\":\"gem\"}");
        UnityPlayer.messages.clear();
        // After loading, the buy ends without payment: reply 2's first entry names gem with state
        // 2, and BillingClient is left with no purchase.
        send(5, 3, 0, "{\"p\":\"gem\"}");
        JSONObject entry = only(2).getJSONObject("d").getJSONArray("a").getJSONObject(0);
        assertEquals("gem", entry.getString("i"));
        assertEquals(2, entry.getInt("s"));
        assertTrue(BillingClient.purchases.isEmpty());
    }

    @Test
    public void ownedPurchase_isReported_thenAcknowledged_thenConsumed() throws Exception {
        // Arguments as used below: product id, product type, purchase state (1 bought, 2 pending)
        // and whether it is already acknowledged.
        BillingClient.addPurchase("gem", "inapp", 1, false);
        start();
        send(6, 1, 0, "{}");
        JSONObject entry = only(2).getJSONObject("d").getJSONArray("a").getJSONObject(0);
        assertEquals("gem", entry.getString("i"));
        assertEquals(1, entry.getInt("s"));
        // Request 3 without c only acknowledges the purchase; with c 1 it consumes it, which
        // removes it from BillingClient.purchases.
        send(3, 2, 0, "{\"p\":\"gem\"}");
        assertTrue(BillingClient.purchases.get(0).isAcknowledged());
        send(3, 3, 0, "{\"p\":\"gem\",\"c\":1}");
        assertTrue(BillingClient.purchases.isEmpty());
    }

    @Test
    public void queryRules_stateTypeAndFallback() throws Exception {
        BillingClient.addPurchase("gem", "inapp", 1, true);   // allowed product: type 1, reported 1
        BillingClient.addPurchase("old", "inapp", 1, true);   // unknown, acknowledged: type 2, reported 3
        BillingClient.addPurchase("new", "subs", 1, false);   // unknown, unacknowledged: type 1
        BillingClient.addPurchase("wait", "inapp", 2, false); // pending: never reported by a query
        // The restore at start skips acknowledged purchases of unknown products.
        send(2, 1, 0, "{\"c\":[\"gem\"]}");
        assertEquals("[gem, new]", ids(replies(2)).toString());
        UnityPlayer.messages.clear();
        // A query (6) reports every purchase that is not pending, one reply each, including old,
        // which as an acknowledged unknown product has state 3.
        send(6, 1, 0, "{}");
        List<JSONObject> r = replies(2);
        assertEquals("[gem, old, new]", ids(r).toString());
        assertEquals(3, r.get(1).getJSONObject("d").getJSONArray("a").getJSONObject(0).getInt("s"));
        // With nothing owned, 6 gets the fallback reply: state 2 and no id.
        BillingClient.reset();
        UnityPlayer.messages.clear();
        send(6, 2, 0, "{}");
        JSONObject entry = only(2).getJSONObject("d").getJSONArray("a").getJSONObject(0);
        assertEquals(2, entry.getInt("s"));
        assertFalse(entry.has("i"));
    }

    /**
     * Takes the id of the first entry in each reply's a array; a reply whose entry lacks i, such
     * as the fallback, would throw here.
     */
    private static List<String> ids(List<JSONObject> replies) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JSONObject r : replies) ids.add(r.getJSONObject("d").getJSONArray("a").getJSONObject(0).getString("i"));
        return ids;
    }
}
