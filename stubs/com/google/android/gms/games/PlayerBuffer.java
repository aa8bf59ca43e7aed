// Stand-in for Play Games' PlayerBuffer (outside code): players read from a DataHolder's rows.
package com.google.android.gms.games;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class PlayerBuffer extends AbstractDataBuffer {
    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public Object get(int position) {
        // Images are always null, unlike Play Games' buffer.
        return new Player((String) dataHolder.get("external_player_id", position), (String) dataHolder.get("profile_name", position), null, null);
    }
}
