/*
 * Tracks the music-stream volume as a fraction from 0 to 1 and forwards each change to every
 * registered ad session's WebView. When onChange fires, readVolume computes the fraction. Only a
 * value that differs from currentVolume triggers pushVolume. pushVolume records the value in the
 * shared SessionState, then calls the script function setDeviceVolume once per session, passing
 * the volume and that session's id.
 */
package ads.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import com.iab.omid.library.unity3d.adsession.AdSession;
import com.iab.omid.library.unity3d.publisher.AdSessionStatePublisher;

import java.util.Collections;
import java.util.Iterator;

import session.ScriptRunner;
import session.SessionRegistry;
import session.SessionState;

import volumesource.VolumeSource;

/** Watches system music-stream volume and broadcasts changes to the session WebViews. */
public final class VolumeObserver extends ContentObserver {

  public  final Context        context;
  public  final AudioManager   audioManager;
  public  final VolumeSource   volumeSource;
  public  final SessionState volumeState;
  /**
   * Last volume pushed. It starts at 0, so a change that arrives while the stream is muted pushes
   * nothing.
   */
  public float         currentVolume;

  public VolumeObserver(Handler handler, Context context,
      VolumeSource volumeSource, SessionState volumeState) {
    super(handler);
    this.context = context;
    this.audioManager= (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.volumeSource    = volumeSource;
    this.volumeState     = volumeState;
  }

  /**
   * Returns current/max for the music stream, clamped to 1. For example, 7 of 15 gives about
   * 0.467, and a current or max of 0 gives 0.
   */
  public final float readVolume() {
    AudioManager am= audioManager;
    int          current= am.getStreamVolume(AudioManager.STREAM_MUSIC);
    int          max= am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    if (max > 0 && current > 0) {
      float ratio = (float) current / max;
      if (ratio > 1.0F) {
        return 1.0F;
      }
      return ratio;
    }
    return 0.0F;
  }

  public final void pushVolume() {
    float volume= currentVolume;
    SessionState state = volumeState;
    state.volume = volume;
    // The registry is filled lazily from the shared SessionRegistry on the first push.
    if (state.registry == null) {
      state.registry = SessionRegistry.instance;
    }
    for (Iterator iterator = Collections.unmodifiableCollection(state.registry.sessions).iterator(); iterator.hasNext();) {
      AdSession session = (AdSession) iterator.next();
      AdSessionStatePublisher publisher = session.publisher;
      WebView view = publisher.getWebView();
      String sessionId = publisher.adSessionId;
      Object[] args = {volume, sessionId};
      ScriptRunner.instance.invoke(view, "setDeviceVolume", args);
    }
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    float volume= readVolume();
    if (volume != currentVolume) {
    	currentVolume = volume;
      pushVolume();
    }
  }

}
