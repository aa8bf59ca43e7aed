/*
 * Turns Play Games task results into replies for GamesBridge, choosing the branch by kind. In
 * onComplete, kind 0 reads an achievement buffer, rebuilds the bridge's achievementStates map and
 * replies with type 20; any other kind reads a leaderboard score and replies with type 19. In
 * onSuccess, kind 2 opens the returned intent with request code 30000 and replies with type 29;
 * other kinds wrap a string result under type 31. onFailure sends status 2 with type 29 for kind 1
 * and type 31 otherwise. Every reply carries the requestId given at construction.
 */
package app.bridge;

import android.content.Intent;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.AchievementRef;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GamesTaskCallback implements OnCompleteListener, OnFailureListener, OnSuccessListener {
    /**
     * Selects the branch in each callback: 0 in onComplete, 2 in onSuccess, 1 in onFailure. Every
     * other value takes the default branch.
     */
    public final int kind;
    public final GamesBridge owner;
    public final int requestId;

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 1:
                this.owner.sendStatus(29, this.requestId, 2);
                return;
            default:
                this.owner.sendStatus(31, this.requestId, 2);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 2:
                // The intent is launched before status 1 is sent, so the status means the screen
                // was started.
                this.owner.anative.activity.startActivityForResult((Intent) result, 30000);
                this.owner.sendStatus(29, this.requestId, 1);
                return;
            default:
                // The string result is sent as a one-element array under "d", for example
                // {"d":["abc"]}.
                JSONObject message = new JSONObject();
                JSONArray list = new JSONArray();
                try {
                    message.putOpt("d", list);
                    list.put((String) result);
                } catch (JSONException e) {
                }
                this.owner.sendMessage(31, this.requestId, 1, 0, message);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                GamesBridge owner = this.owner;
                HashMap achievementStates = owner.achievementStates;
                // The map is cleared before success is checked, so a failed load leaves it empty
                // rather than holding old entries.
                achievementStates.clear();
                if (task.isSuccessful()) {
                    JSONObject data = new JSONObject();
                    JSONArray list = new JSONArray();
                    try {
                        data.putOpt("l", list);
                    } catch (JSONException e) {
                    }
                    AbstractDataBuffer buffer = (AchievementBuffer) ((AnnotatedData) task.getResult()).value;
                    DataHolder holder = buffer.dataHolder;
                    // A null data holder counts as zero rows, so the reply carries an empty list.
                    int count = holder == null ? 0 : holder.rowCount;
                    for (int i = 0; i < count; i++) {
                        AchievementRef achievement = new AchievementRef(buffer.dataHolder, i);
                        JSONObject entry = new JSONObject();
                        try {
                            int percent = 0;
                            // Type 0 gives 100 when state is 0, otherwise 0. Other types give
                            // floor(current steps / total steps * 100) in float; 3 and 7 give 42.
                            // Zero total steps give Integer.MAX_VALUE, or 0 when the current steps
                            // are also 0.
                            if (achievement.getInteger("type") == 0) {
                                if (achievement.getInteger("state") == 0) {
                                    percent = 100;
                                }
                            } else {
                                percent = (int) Math.floor((float) achievement.getCurrentSteps() / achievement.getTotalSteps() * 100.0f);
                            }
                            entry.putOpt("i", achievement.getString("external_achievement_id"));
                            entry.putOpt("p", percent);
                            // Keyed by external id; hidden means state 2.
                            achievementStates.put(achievement.getString("external_achievement_id"), new AchievementState(achievement.getInteger("state") == 2, achievement.getInteger("type"), percent));
                        } catch (JSONException e) {
                        }
                        list.put(entry);
                    }
                    // The buffer is released only after the loop, because each AchievementRef
                    // reads through its data holder.
                    buffer.release();
                    owner.sendMessage(20, requestId, 1, 0, data);
                    return;
                }
                // A failed load sends only status 2, and the map stays empty.
                owner.sendStatus(20, requestId, 2);
                return;
            default:
                if (task.isSuccessful()) {
                    JSONObject data = new JSONObject();
                    try {
                        // A missing score gives 0 for both the raw score "s" and the rank "r", so
                        // a player with no entry gets {"s":0,"r":0}.
                        data.putOpt("s", ((AnnotatedData) task.getResult()).value != null ? ((LeaderboardScore) ((AnnotatedData) task.getResult()).value).getRawScore() : 0L);
                        data.putOpt("r", ((AnnotatedData) task.getResult()).value != null ? ((LeaderboardScore) ((AnnotatedData) task.getResult()).value).getRank() : 0L);
                    } catch (JSONException e) {
                    }
                    this.owner.sendMessage(19, this.requestId, 1, 0, data);
                    return;
                }
                // A failed score load sends status 2 with no data.
                this.owner.sendMessage(19, this.requestId, 2, 0, null);
                return;
        }
    }

    public GamesTaskCallback(GamesBridge owner, int requestId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestId = requestId;
    }
}
