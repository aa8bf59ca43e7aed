/*
 * Base for full-screen ad wrappers that report to an InterstitialAdView by posting messages to its
 * handler. Subclasses supply readiness, showing and pausing, and report load results through
 * sendLoadMessage and show state through sendMessageWithCode.
 */
package ads.wrapper;

import android.app.Activity;
import android.os.Message;

public abstract class AdShowHandler implements AdComponent, FullScreenAd {
   public final InterstitialAdView host;
   public final AdUnitInfo adUnitInfo;

   public AdShowHandler(AdUnitInfo info, InterstitialAdView host) {
      this.adUnitInfo = info;
      this.host = host;
   }

   public abstract boolean isReady();

   public abstract void show(Activity activity);

   public void onHidden() {
   }

   /**
    * Releases the held ad the way a hide does.
    */
   @Override
   public void destroy() {
      onHidden();
   }

   public abstract void pause(Activity activity);

   public final void sendLoadMessage( boolean loaded) {
      // arg1 carries loaded as 1 or 0, and arg2 is 0.
      this.host.handler.sendMessage(Message.obtain(null, 1, loaded?1:0, 0));
   }

   public final void sendMessageWithCode(int code, boolean shown) {
      // Message what 2 carries shown as arg1 and the code as arg2; for example, a rewarded dismiss
      // after a reward gives arg1 0 and arg2 1.
      this.host.handler.sendMessage(Message.obtain(null, 2, shown?1:0, code));
   }
}
