/*
 * Serves requests from the game: handleMessage switches on the message type. It shows a dialog for
 * 3, starts asset pack work for 8 and ignores every other type. Each listener it creates is given
 * this behaviour and the request's rid, which is what ties a later reply to its request.
 */
package app.bridge;

import android.app.AlertDialog;

import androidx.work.impl.model.l_2;

import com.google.android.play.core.assetpacks.LocalAssetPackManager;
import com.nosixfive.anative.ANative;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import app.setup.AdsContext;
import app.versions.MultiTypeHandler;
import asset.dispatch.PackCallbackDispatcher;

/**
 * Module 4: dialogs (type 3) and asset packs (type 8) on the activity. Dialog buttons reply 3
 * with 1 (positive) or 2 (negative or cancel); asset pack requests reply 8 with progress and then
 * the pack's path "p" or error "e".
 */
public final class ContextBehaviour extends NativeBehaviour {
    /** Created on the first asset pack request, then kept for the activity's life. */
    public PackCallbackDispatcher packs;

    public ContextBehaviour(int id, ANative anative, AdsContext host) {
        super(id, anative, host);
    }

    /** Progress of a running request, sent to the game as it happens. */
    public final void postEvent(int type, int rid, int a1, int a2, JSONObject data) {
        sendMessage(type, rid, a1, a2, data);
    }

    @Override
    public final void handleMessage(int type, int rid, int a1, int a2, JSONObject data) {
        switch (type) {
            // Missing keys in data yield optString's default instead of throwing, so the dialog
            // shows even with partial text.
            case 3:
                // d: "t" title, "m" message, "y" positive and "n" negative button text.
                new AlertDialog.Builder(this.anative.activity)
                        .setTitle(data.optString("t"))
                        .setMessage(data.optString("m"))
                        .setPositiveButton(data.optString("y"), new DialogClickListener(this, rid, 0))
                        .setNegativeButton(data.optString("n"), new DialogClickListener(this, rid, 1))
                        .setOnCancelListener(new DialogCancelListener(this, rid))
                        .show();
                return;
            case 8:
                // The dispatcher is created on the first type-8 message and reused, so its
                // listener map and active flag persist across requests.
                if (this.packs == null) {
                    this.packs = new PackCallbackDispatcher(this.anative.activity);
                }
                LocalAssetPackManager manager = (LocalAssetPackManager) this.packs.packManager;
                // a1 1: the game asks the user to confirm the download of packs reported waiting
                // (a1 2); otherwise d "n" names the pack to fetch.
                if (a1 == 1) {
                    // active keeps a second confirmation dialog from opening while it is set; such
                    // a request returns without one.
                    if (!this.packs.active) {
                        this.packs.active = true;
                        manager.showConfirmationDialog(this.anative.activity).addOnSuccessListener(new MultiTypeHandler(this.packs, 6));
                    }
                    return;
                }
                String name = data.optString("n");
                // Reporters are grouped by pack name, so several requests for one pack each keep
                // their own rid; the list is created on first use.
                ArrayList reporters = (ArrayList) this.packs.listeners.get(name);
                if (reporters == null) {
                    reporters = new ArrayList();
                    this.packs.listeners.put(name, reporters);
                }
                // The reporter is in the map before fetch starts, so it is already registered when
                // any result for this pack comes back.
                reporters.add(new ErrorReporter(this, rid));
                // Only a failure listener is attached here, given the pack name and the dispatcher
                // that holds the reporters.
                manager.fetch(Collections.singletonList(name)).addOnFailureListener(new l_2(name, this.packs));
                return;
            default:
                return;
        }
    }
}
