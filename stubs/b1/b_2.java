// Stand-in for Play Games' AchievementBuffer (outside code): achievements read from a DataHolder.
package b1;

import com.google.android.gms.common.data.DataHolder;

public final class b_2 extends M0.a_2 {
    public b_2(DataHolder holder) {
        super(holder);
    }

    @Override
    public Object get(int position) {
        return new d_2(a, position);
    }
}
