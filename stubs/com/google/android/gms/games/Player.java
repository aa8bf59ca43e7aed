// Stand-in for Play Games' Player (outside code): id, display name and the two profile images.
package com.google.android.gms.games;

import android.net.Uri;

/**
 * Play Games' Player is an interface; this stub is a class of four values.
 */
public final class Player {
    private final String id;
    private final String name;
    private final Uri iconImage;
    private final Uri hiResImage;

    public Player(String id, String name, Uri iconImage, Uri hiResImage) {
        this.id = id;
        this.name = name;
        this.iconImage = iconImage;
        this.hiResImage = hiResImage;
    }

    public String getPlayerId() {
        return id;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean hasIconImage() {
        return iconImage != null;
    }

    public Uri getIconImageUri() {
        return iconImage;
    }

    public boolean hasHiResImage() {
        return hiResImage != null;
    }

    public Uri getHiResImageUri() {
        return hiResImage;
    }
}
