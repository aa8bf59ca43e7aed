// Stand-in for Play Games' submit-score call (outside code): score on leaderboard leaderboardId.
package com.google.android.gms.internal.games_v2;

public final class SubmitScoreCall {
    public final String leaderboardId;
    public final long score;

    public SubmitScoreCall(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
