// Stand-in for Play Games' AchievementRef (outside code): one row of a DataHolder; getInteger/getString read an int
// or string column.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataHolder;

public final class AchievementRef {
    private final DataHolder holder;
    private final int row;

    public AchievementRef(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public int getInteger(String column) {
        return ((Number) holder.get(column, row)).intValue();
    }

    public String getString(String column) {
        return (String) holder.get(column, row);
    }

    public int getCurrentSteps() {
        return getInteger("current_steps");
    }

    public int getTotalSteps() {
        return getInteger("total_steps");
    }
}
