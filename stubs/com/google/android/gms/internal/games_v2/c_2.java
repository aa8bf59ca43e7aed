// Stand-in for Play Games' achievements client holder (outside code): a is the client.
package com.google.android.gms.internal.games_v2;

public final class c_2 {
    public final e_2 a;

    public c_2(e_2 a) {
        this.a = a;
    }
}
