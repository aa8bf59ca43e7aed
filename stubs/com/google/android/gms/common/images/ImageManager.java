// Stand-in for Play services' ImageManager (outside code): the shared loader and its context.
package com.google.android.gms.common.images;

import android.content.Context;

public final class ImageManager {
    public static ImageManager instance;

    public final Context context;

    public ImageManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
