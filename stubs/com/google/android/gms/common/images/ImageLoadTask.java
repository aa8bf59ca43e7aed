// Stand-in for Play services' ImageManager load task (outside code): reads the request's image
// through the content resolver, keeps it as the last image and hands it (or null) to the callback.
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

import imagecache.LastImage;
import imaging.ImageRequest;

public final class ImageLoadTask implements Runnable {
    private final ImageManager loader;
    private final ImageRequest request;

    public ImageLoadTask(ImageManager loader, ImageRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        Drawable image = null;
        try (InputStream in = loader.context.getContentResolver().openInputStream(request.uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) image = new BitmapDrawable(loader.context.getResources(), bitmap);
        } catch (Exception e) {
            // An unreadable image is reported as none.
        }
        if (image != null) {
            LastImage.uri = request.uri.toString();
            LastImage.image = image;
        }
        // The callback runs on whatever thread runs this task, not on the main thread as Play
        // services' ImageManager delivers it.
        request.holder.callback.onImageLoaded(image);
    }
}
