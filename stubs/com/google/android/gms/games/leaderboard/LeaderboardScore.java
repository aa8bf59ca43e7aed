// Stand-in for Play Games' LeaderboardScore (outside code): the raw score and the rank.
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {
    private final long score;
    private final long rank;

    public LeaderboardScore(long score, long rank) {
        this.score = score;
        this.rank = rank;
    }

    public long getRawScore() {
        return score;
    }

    public long getRank() {
        return rank;
    }
}
