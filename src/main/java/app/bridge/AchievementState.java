package app.bridge;

/**
 * GamesTaskCallback stores the achievement type in type, whether it is hidden in hidden, and the
 * percent in value.
 */
public final class AchievementState {
    public final int type;
    public int value;
    public boolean hidden;

    public AchievementState(boolean hidden, int type, int value) {
        this.type = type;
        this.value = value;
        this.hidden = hidden;
    }
}
