// Stand-in for Play Games' AuthenticationResult (outside code): a is whether the player is signed in.
package com.google.android.gms.games;

public final class b_2 {
    public final boolean a;

    public b_2(boolean a) {
        this.a = a;
    }
}
