// Stand-in for Play Games' AchievementBuffer (outside code): achievements read from a DataHolder.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class AchievementBuffer extends AbstractDataBuffer {
    public AchievementBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public Object get(int position) {
        return new AchievementRef(dataHolder, position);
    }
}
