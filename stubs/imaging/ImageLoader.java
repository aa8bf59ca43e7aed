// Stand-in for Play services' ImageManager (outside code): the shared loader and its context.
package imaging;

import android.content.Context;

public final class ImageLoader {
    public static ImageLoader instance;

    public final Context context;

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
