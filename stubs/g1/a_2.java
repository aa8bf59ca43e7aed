// Stand-in for Play Games' LeaderboardScore (outside code): x() the raw score, y() the rank.
package g1;

public final class a_2 {
    private final long score;
    private final long rank;

    public a_2(long score, long rank) {
        this.score = score;
        this.rank = rank;
    }

    public long x() {
        return score;
    }

    public long y() {
        return rank;
    }
}
