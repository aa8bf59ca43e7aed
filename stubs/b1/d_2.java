// Stand-in for Play Games' AchievementRef (outside code): one row of a DataHolder; f/j read an int
// or string column, O() the current steps, b0() the total steps.
package b1;

import com.google.android.gms.common.data.DataHolder;

public final class d_2 {
    private final DataHolder holder;
    private final int row;

    public d_2(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public int f(String column) {
        return ((Number) holder.get(column, row)).intValue();
    }

    public String j(String column) {
        return (String) holder.get(column, row);
    }

    public int O() {
        return f("current_steps");
    }

    public int b0() {
        return f("total_steps");
    }
}
