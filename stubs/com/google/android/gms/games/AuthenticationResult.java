// Stand-in for Play Games' AuthenticationResult (outside code): isAuthenticated is whether the player is signed in.
package com.google.android.gms.games;

public final class AuthenticationResult {
    public final boolean isAuthenticated;

    public AuthenticationResult(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }
}
