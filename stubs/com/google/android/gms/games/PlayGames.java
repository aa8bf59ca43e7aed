// Stand-in for the Play Games service (outside code): what the client stand-ins talk to, kept in
// memory. Signed out until a local player is set (setPlayer, or the system property
// playgames.player = "id,name[,icon uri[,hi-res uri]]"); every call fails while signed out. With
// that setting, playgames.achievements = "id,type,state,current steps,total steps;..." and
// playgames.friends = "id,name[,true when listing needs consent];..." are added as the calls add them.
package com.google.android.gms.games;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.GamesCall;
import com.google.android.gms.internal.games_v2.GamesIdCall;
import com.google.android.gms.internal.games_v2.GamesAmountCall;
import com.google.android.gms.internal.games_v2.SubmitScoreCall;
import com.google.android.gms.internal.games_v2.CompareProfileCall;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlayGames {
    public static Player player;
    /** Best score per leaderboard id. */
    public static final Map<String, Long> scores = new HashMap<>();
    /** Count per event id. */
    public static final Map<String, Long> events = new HashMap<>();
    /** Rows with external_achievement_id, type (0 standard, 1 incremental), state (0 unlocked, 1 revealed, 2 hidden), current_steps, total_steps. */
    public static final List<Map<String, Object>> achievements = new ArrayList<>();
    /** Rows with external_player_id, profile_name. */
    public static final List<Map<String, Object>> friends = new ArrayList<>();
    /** Friends whose listing needs the player's consent first. */
    public static final Set<String> friendsNeedingConsent = new HashSet<>();

    private PlayGames() {
    }

    public static void reset() {
        player = null;
        scores.clear();
        events.clear();
        achievements.clear();
        friends.clear();
        friendsNeedingConsent.clear();
    }

    public static void setPlayer(String id, String name, Uri iconImage, Uri hiResImage) {
        player = new Player(id, name, iconImage, hiResImage);
    }

    public static void addAchievement(String id, int type, int state, int currentSteps, int totalSteps) {
        Map<String, Object> row = new HashMap<>();
        row.put("external_achievement_id", id);
        row.put("type", type);
        row.put("state", state);
        row.put("current_steps", currentSteps);
        row.put("total_steps", totalSteps);
        achievements.add(row);
    }

    public static void addFriend(String id, String name, boolean needsConsent) {
        Map<String, Object> row = new HashMap<>();
        row.put("external_player_id", id);
        row.put("profile_name", name);
        friends.add(row);
        if (needsConsent) friendsNeedingConsent.add(id);
    }

    public static Player current() {
        String setting = System.getProperty("playgames.player");
        if (player == null && setting != null && !setting.isEmpty()) {
            String[] f = setting.split(",", 4);
            player = new Player(f[0], f.length > 1 ? f[1] : f[0], uri(f, 2), uri(f, 3));
            for (String[] a : rows("playgames.achievements")) {
                addAchievement(a[0], Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
            }
            for (String[] a : rows("playgames.friends")) {
                addFriend(a[0], a.length > 1 ? a[1] : a[0], a.length > 2 && Boolean.parseBoolean(a[2]));
            }
        }
        return player;
    }

    private static Uri uri(String[] fields, int i) {
        return fields.length > i && !fields[i].isEmpty() ? Uri.parse(fields[i]) : null;
    }

    /** A setting's ";"-separated rows, each split on ","; none when unset. */
    private static List<String[]> rows(String name) {
        List<String[]> rows = new ArrayList<>();
        for (String row : System.getProperty(name, "").split(";")) {
            if (!row.trim().isEmpty()) rows.add(row.trim().split("\\s*,\\s*"));
        }
        return rows;
    }

    /** Runs one call for the signed-in player; the task fails when signed out or the call fails. */
    public static Task run(Object call) {
        try {
            // The task is already complete when returned, because the answer is worked out on the
            // calling thread, while Play Games' tasks complete later from the service.
            return Tasks.forResult(answer(call));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static Object answer(Object call) throws Exception {
        Player me = current();
        // Signed out, every call fails with IllegalStateException in this stub, while Play Games
        // fails it with an ApiException whose status is sign-in required.
        if (me == null) throw new IllegalStateException("Play Games: sign-in required");
        if (call instanceof SubmitScoreCall) {
            SubmitScoreCall c = (SubmitScoreCall) call;
            // Keeps the larger score only, while Play Games leaderboards can also be set to rank
            // smaller scores as better.
            scores.merge(c.leaderboardId, c.score, Math::max);
            return null;
        }
        if (call instanceof GamesAmountCall) {
            GamesAmountCall c = (GamesAmountCall) call;
            // No type check here, so a standard achievement is stepped too, while Play Games
            // rejects incrementing an achievement that is not incremental.
            if (c.kind == 0) {
                Map<String, Object> row = achievement(c.id);
                int total = (Integer) row.get("total_steps");
                int steps = Math.min(total, (Integer) row.get("current_steps") + c.amount);
                row.put("current_steps", steps);
                if (steps >= total) row.put("state", 0);
                return null;
            }
            if (c.kind == 2) {
                events.merge(c.id, (long) c.amount, Long::sum);
                return null;
            }
            // The player's own score; the only ranked entry the stand-in has is the player's.
            Long score = scores.get(c.id);
            return new AnnotatedData(score == null ? null : new LeaderboardScore(score, 1));
        }
        if (call instanceof GamesIdCall) {
            GamesIdCall c = (GamesIdCall) call;
            if (c.kind == 4) {
                return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboard_id", c.id);
            }
            Map<String, Object> row = achievement(c.id);
            if (c.kind == 1) {
                row.put("state", 0);
            } else if ((Integer) row.get("state") == 2) {
                row.put("state", 1);
            }
            return null;
        }
        if (call instanceof CompareProfileCall) {
            CompareProfileCall c = (CompareProfileCall) call;
            return new Intent("com.google.android.gms.games.SHOW_PROFILE").putExtra("player_id", c.otherPlayerId)
                    .putExtra("player_name", c.otherPlayerName).putExtra("own_name", c.ownName);
        }
        switch (((GamesCall) call).kind) {
            case 2:
                return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
            case 3:
                return me;
            case 8:
                return new AnnotatedData(new AchievementBuffer(new com.google.android.gms.common.data.DataHolder(achievements)));
            case 13:
                return me.getPlayerId();
            case 16:
                // The set is emptied only by reset(), so every friends load keeps failing with the
                // consent request, while in Play Games granting consent lets later loads succeed.
                if (!friendsNeedingConsent.isEmpty()) {
                    Intent consent = new Intent("com.google.android.gms.games.FRIENDS_CONSENT");
                    throw new FriendsResolutionRequiredException(PendingIntent.getActivity(PlayGamesSdk.getApplication(), 0, consent, PendingIntent.FLAG_IMMUTABLE));
                }
                return new AnnotatedData(new PlayerBuffer(new com.google.android.gms.common.data.DataHolder(friends)));
            default:
                throw new UnsupportedOperationException("Play Games call " + ((GamesCall) call).kind);
        }
    }

    private static Map<String, Object> achievement(String id) {
        for (Map<String, Object> row : achievements) {
            if (row.get("external_achievement_id").equals(id)) return row;
        }
        throw new IllegalArgumentException("Play Games: no achievement " + id);
    }
}
