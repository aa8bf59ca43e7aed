// Stand-in for Play Games' FriendsResolutionRequiredException (outside code): the friends list needs
// the player's consent; getResolution() is the consent screen to launch.
package com.google.android.gms.games;

import android.app.PendingIntent;

/**
 * Extends plain Exception in this stub, not ResolvableApiException as in Play Games, so a catch of
 * ApiException does not see it.
 */
public final class FriendsResolutionRequiredException extends Exception {
    private final PendingIntent resolution;

    public FriendsResolutionRequiredException(PendingIntent resolution) {
        super("Friends list needs the player's consent");
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
