// Stand-in for Play services' ImageManager cache (outside code): the last image loaded and its uri.
package imagecache;

import android.graphics.drawable.Drawable;

public final class LastImage {
    public static String uri;
    public static Drawable image;

    private LastImage() {
    }
}
