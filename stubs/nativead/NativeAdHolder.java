// Stand-in for a mediated native ad (outside code): its playback listener.
package nativead;

import playback.PlaybackListener;

public class NativeAdHolder {
    public PlaybackListener playbackListener;
}
