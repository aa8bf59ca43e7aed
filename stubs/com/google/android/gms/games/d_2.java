// Stand-in for Play Games' Player (outside code): id, display name and the two profile images.
package com.google.android.gms.games;

import android.net.Uri;

public final class d_2 {
    private final String id;
    private final String name;
    private final Uri iconImage;
    private final Uri hiResImage;

    public d_2(String id, String name, Uri iconImage, Uri hiResImage) {
        this.id = id;
        this.name = name;
        this.iconImage = iconImage;
        this.hiResImage = hiResImage;
    }

    public String j0() {
        return id;
    }

    public String G() {
        return name;
    }

    public boolean B() {
        return iconImage != null;
    }

    public Uri S() {
        return iconImage;
    }

    public boolean t() {
        return hiResImage != null;
    }

    public Uri P() {
        return hiResImage;
    }
}
