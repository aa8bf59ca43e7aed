// Stand-in for Play Games' PlayerBuffer (outside code): players read from a DataHolder's rows.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class e_2 extends M0.a_2 {
    public e_2(DataHolder holder) {
        super(holder);
    }

    @Override
    public Object get(int position) {
        return new d_2((String) a.get("external_player_id", position), (String) a.get("profile_name", position), null, null);
    }
}
