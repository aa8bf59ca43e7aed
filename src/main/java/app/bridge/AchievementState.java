package app.bridge;

/**
 * GamesTaskCallback stores the achievement type in id and the percent in value.
 */
public final class AchievementState {
    public final int id;
    public int value;
    public boolean unlocked;

    public AchievementState(boolean unlocked, int id, int value) {
        this.id = id;
        this.value = value;
        this.unlocked = unlocked;
    }
}
