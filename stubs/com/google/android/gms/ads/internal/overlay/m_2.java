// Stand-in for a Play Games call without arguments (outside code), picked by kind: 2 the
// achievements screen (b), 3 the current player (d), 8 load achievements, 13 the player's id,
// 16 load friends.
package com.google.android.gms.ads.internal.overlay;

public final class m_2 {
    public static final m_2 b = new m_2(2);
    public static final m_2 d = new m_2(3);

    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
