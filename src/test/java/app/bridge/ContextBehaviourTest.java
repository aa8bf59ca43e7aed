/*
 * Exercises the context module (4), which handles dialogs, asset pack fetches and the pack
 * download confirmation, and module 8, which handles pending requests. Messages go in through the
 * activity's bridge and replies come out of UnityPlayer.messages, read as "c r a1 a2 d" strings.
 * Pack tests point LocalAssetPackManager.folder at a temporary directory whose subfolders count as
 * installed packs. Other tests feed state updates, results and failures straight into a
 * PackCallbackDispatcher and the ErrorReporter listeners registered under a pack name. In those
 * tests a final state or failure removes the pack's listeners.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.work.impl.model.l_2;

import com.google.android.play.core.assetpacks.LocalAssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.nosixfive.gamenative.GameNativeActivity;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.versions.MultiTypeHandler;
import asset.dispatch.PackCallbackDispatcher;

@RunWith(RobolectricTestRunner.class)
public class ContextBehaviourTest {
    private GameNativeActivity act;

    @Before
    public void start() {
        act = Robolectric.buildActivity(GameNativeActivity.class).setup().get();
        // The pack folder is static, so it is reset to null and only tests that need packs point
        // it at a directory.
        LocalAssetPackManager.folder = null;
        UnityPlayer.messages.clear();
    }

    private void send(int module, int type, int rid, int a1, String data) {
        act.anative.onMessage("{\"co\":" + module + ",\"c\":" + type + ",\"r\":" + rid + ",\"a1\":" + a1 + ",\"a2\":0,\"d\":" + data + "}");
        // Idling after every message means replies posted to the main looper are already in the
        // list when replies() reads it.
        ShadowLooper.idleMainLooper();
    }

    /** Replies as "c r a1 a2 d", in order. */
    private List<String> replies() throws Exception {
        List<String> out = new ArrayList<>();
        for (String m : UnityPlayer.messages) {
            JSONObject j = new JSONObject(m);
            // d is appended as raw JSON text, so a missing payload shows as "null" and slashes
            // appear escaped.
            out.add(j.getInt("c") + " " + j.getInt("r") + " " + j.getInt("a1") + " " + j.getInt("a2") + " " + j.get("d"));
        }
        UnityPlayer.messages.clear();
        return out;
    }

    @Test
    public void dialogButtonsAndCancelReply3() throws Exception {
        String d = "{\"t\":\"Quit?\",\"m\":\"Sure?\",\"y\":\"Yes\",\"n\":\"No\"}";
        // Each pair holds the button to press and the expected a1. A first entry of 0 means the
        // dialog is cancelled instead: positive gives 1, and negative or cancel both give 2.
        int[][] cases = {{AlertDialog.BUTTON_POSITIVE, 1}, {AlertDialog.BUTTON_NEGATIVE, 2}, {0, 2}};
        for (int[] c : cases) {
            send(4, 3, 5, 0, d);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            if (c[0] == 0) dialog.cancel(); else dialog.getButton(c[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("3 5 " + c[1] + " 0 null"), replies());
        }
    }

    @Test
    public void assetPackFetchReportsProgressThenPathOrError() throws Exception {
        File root = Files.createTempDirectory("packs").toFile();
        File pack = new File(root, "level1");
        pack.mkdir();
        // One 512-byte file makes level1 a non-empty pack directory.
        Files.write(new File(pack, "data.bin").toPath(), new byte[512]);
        LocalAssetPackManager.folder = root;
        send(4, 8, 3, 0, "{\"n\":\"level1\"}");
        // A found pack reports progress at 0 and then at 100 (a1 1, percent in a2), then a1 0 with
        // the path. The path's slashes are escaped to match JSONObject's output.
        assertEquals(List.of("8 3 1 0 null", "8 3 1 100 null", "8 3 0 0 {\"p\":\"" + pack.getAbsolutePath().replace("/", "\\/") + "\"}"), replies());
        send(4, 8, 4, 0, "{\"n\":\"missing\"}");
        List<String> r = replies();
        assertEquals(1, r.size());
        // A missing pack gives a single final reply carrying an error text and no progress.
        assertTrue(r.get(0), r.get(0).startsWith("8 4 0 0 {\"e\":\"Asset Pack Download Error(-2)"));
    }

    @Test
    public void emptyPackNameIsNoPack() throws Exception {
        LocalAssetPackManager.folder = Files.createTempDirectory("packs").toFile();
        // An empty name is resolved like a missing pack and fails with the same error.
        send(4, 8, 5, 0, "{\"n\":\"\"}");
        List<String> r = replies();
        assertTrue(r.toString(), r.get(0).startsWith("8 5 0 0 {\"e\":\"Asset Pack Download Error(-2)"));
    }

    @Test
    public void downloadConfirmationEndsAndACancelledOneReportsEachPackWaiting() throws Exception {
        // a1 1 on request type 8 opens the download confirmation, which marks the dispatcher
        // active.
        act.anative.onMessage("{\"co\":4,\"c\":8,\"r\":6,\"a1\":1,\"a2\":0,\"d\":{}}");
        PackCallbackDispatcher packs = ((ContextBehaviour) act.anative.getModule(4)).packs;
        assertTrue(packs.active);
        // The user confirms (RESULT_OK): the dialog is over and nothing is reported.
        ShadowLooper.idleMainLooper();
        assertFalse(packs.active);
        assertEquals(List.of(), replies());
        // A cancelled dialog (0) reports every fetched pack as waiting again.
        List<Object> reporters = new ArrayList<>();
        reporters.add(new ErrorReporter((ContextBehaviour) act.anative.getModule(4), 9));
        packs.listeners.put("p", reporters);
        packs.active = true;
        // Result 0 sent through MultiTypeHandler with code 6 ends the confirmation and reports a1
        // 2 to each reporter under every pack name.
        new MultiTypeHandler(packs, 6).onSuccess(0);
        assertFalse(packs.active);
        assertEquals(List.of("8 9 2 0 null"), replies());
    }

    @Test
    public void pendingRequestsListNoneAndEchoTheIdWithTheirCodes() throws Exception {
        send(8, 1, 7, 0, "{}");
        send(8, 2, 1, 42, "{}");
        send(8, 3, 2, 42, "{}");
        send(8, 4, 3, 42, "{}");
        // Type 1 lists no pending requests. Types 2, 3 and 4 echo a1 42 back and answer with a2 2,
        // 1 and 2.
        assertEquals(List.of("1 7 0 0 {\"l\":[]}", "2 1 42 2 null", "3 2 42 1 null", "4 3 42 2 null"), replies());
    }

    @Test
    public void packStateRules() throws Exception {
        PackCallbackDispatcher packs = new PackCallbackDispatcher(act);
        ContextBehaviour owner = (ContextBehaviour) act.anative.getModule(4);
        List<Object> reporters = new ArrayList<>();
        reporters.add(new ErrorReporter(owner, 9));
        packs.listeners.put("p", reporters);
        // Each entry is a status with two byte counts. Progress is their integer percentage: 512
        // of 2048 gives 25, 1 of 3 truncates to 33, and 0 of 0 gives 0 instead of failing.
        int[][] states = {{2, 512, 2048}, {3, 1, 3}, {1, 0, 0}, {7, 5, 10}, {9, 5, 10}, {6, 5, 10}};
        for (int[] s : states) packs.stateListener.onStateUpdate(new AssetPackState("p", s[0], s[1], s[2]));
        // Statuses 1-3 report progress, 7 and 9 "waiting" (a1 2), others without a case nothing.
        assertEquals(List.of("8 9 1 25 null", "8 9 1 33 null", "8 9 1 0 null", "8 9 2 0 null", "8 9 2 0 null"), replies());
        String[][] finals = {{"4", "File location failed"}, {"5", "Transfer failed"}, {"8", "Asset Pack could not be installed"}, {"0", "Unknown error"}};
        for (String[] f : finals) {
            // Each round registers a fresh copy of the listener, because the previous final state
            // removed it.
            packs.listeners.put("p", new ArrayList<>(reporters));
            packs.stateListener.onStateUpdate(new AssetPackState("p", Integer.parseInt(f[0]), 0, 0));
            // A further update after the final one must produce nothing, which shows the listeners
            // were really dropped.
            packs.stateListener.onStateUpdate(new AssetPackState("p", 5, 0, 0));
            assertEquals(List.of("8 9 0 0 {\"e\":\"" + f[1] + "\"}"), replies());
            assertFalse(packs.listeners.containsKey("p"));
        }
        // A failed fetch loses the first "(https...)" part of its message.
        packs.listeners.put("p", new ArrayList<>(reporters));
        // Only the first parenthesised link is cut from the failure message, leaving its
        // surrounding spaces. The later one stays, with slashes escaped in the JSON.
        new l_2("p", packs).onFailure(new Exception("failed (https://example.test/x) twice (https://y)"));
        assertEquals(List.of("8 9 0 0 {\"e\":\"failed  twice (https:\\/\\/y)\"}"), replies());
        // One without a message still fails the request, by the exception's name.
        packs.listeners.put("p", new ArrayList<>(reporters));
        // A null message falls back to the exception's class name, so the request still gets a
        // final error reply.
        new l_2("p", packs).onFailure(new IllegalStateException());
        assertEquals(List.of("8 9 0 0 {\"e\":\"java.lang.IllegalStateException\"}"), replies());
    }
}
