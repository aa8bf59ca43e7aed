/*
 * Receives the result of a Play Games friends-list request for GamesBridge and replies with type
 * 32 and the stored request id. If the failure is a FriendsResolutionRequiredException and
 * resolution is allowed, it launches the resolution intent. A successful load sends the player
 * list only when allowResolution is false and the buffer has rows; otherwise it sends a bare
 * status 1. The status values are 1 for success, 2 for failure and 3 for a resolution that is
 * required but not allowed.
 */
package app.bridge;

import android.app.PendingIntent;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBufferIterator;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.FriendsResolutionRequiredException;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendsResolutionListener implements OnFailureListener, OnSuccessListener {
    public final GamesBridge owner;
    /**
     * Decides both whether a resolution may be launched on failure and whether a success carries
     * the player list.
     */
    public final boolean allowResolution;
    public final int requestId;

    public FriendsResolutionListener(GamesBridge owner, boolean allowResolution, int requestId) {
        this.owner = owner;
        this.allowResolution = allowResolution;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Exception e) {
        if (e instanceof FriendsResolutionRequiredException) {
            if (this.allowResolution) {
                PendingIntent intent = ((FriendsResolutionRequiredException) e).getResolution();
                // The id is stored on the bridge before launching, so the activity result with
                // request code 40000 can be matched to this request.
                this.owner.resolutionRequestId = this.requestId;
                try {
                    this.owner.anative.activity.startIntentSenderForResult(intent.getIntentSender(), 40000, null, 0, 0, 0, null);
                    return;
                } catch (Exception launchFailure) {
                    this.owner.sendStatus(32, this.requestId, 2);
                    return;
                }
            }
            // Resolution is required but not allowed, reported as status 3.
            this.owner.sendStatus(32, this.requestId, 3);
            return;
        }
        // Any other exception is reported as status 2.
        this.owner.sendStatus(32, this.requestId, 2);
    }

    @Override
    public final void onSuccess(Object result) {
        // The buffer is released on every path below, including the JSON error path.
        AbstractDataBuffer buffer = (PlayerBuffer) ((AnnotatedData) result).value;
        // For example, a load with allowResolution false and three players sends
        // {"f":[{"i":id,"n":name}, ...]} with three entries; an empty buffer sends only status 1.
        if (!this.allowResolution) {
            DataHolder holder = buffer.dataHolder;
            if ((holder == null ? 0 : holder.rowCount) != 0) {
                JSONObject data = new JSONObject();
                JSONArray list = new JSONArray();
                try {
                    data.putOpt("f", list);
                    DataBufferIterator iterator = new DataBufferIterator(buffer);
                    while (iterator.hasNext()) {
                        Player player = (Player) iterator.next();
                        JSONObject entry = new JSONObject();
                        entry.putOpt("i", player.getPlayerId());
                        entry.putOpt("n", player.getDisplayName());
                        list.put(entry);
                    }
                    buffer.release();
                    this.owner.sendMessage(32, this.requestId, 1, 0, data);
                    return;
                } catch (JSONException e) {
                    buffer.release();
                    return;
                }
            }
        }
        buffer.release();
        this.owner.sendStatus(32, this.requestId, 1);
    }
}
