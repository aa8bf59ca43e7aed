// Stand-in for a native ad's video playback listener (outside code).
package playback;

public interface PlaybackListener {
    void onPlaybackComplete();
}
