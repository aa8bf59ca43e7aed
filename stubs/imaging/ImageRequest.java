// Stand-in for Play services' ImageManager request (outside code): the image's uri and the holder
// of the callback that receives it.
package imaging;

import android.net.Uri;

import app.bridge.CallbackHolder;

public final class ImageRequest {
    public final CallbackHolder holder;
    public final Uri uri;

    public ImageRequest(CallbackHolder holder, Uri uri) {
        this.holder = holder;
        this.uri = uri;
    }
}
