/*
 * Moves one full-screen ad through load and show, using flags that show, close, showLoaded and
 * handleMessage all share. show either shows a loaded ad at once or starts a single load. That
 * load's message 1 result is handled on the main looper, which then shows the ad if a show is
 * still wanted.
 */
package ads.wrapper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Full-screen ad view: holds the ad units and the AdShowHandler built from the first unit's
 * clazz. A show loads the ad (the handler's show) and shows it once loaded (the handler's pause).
 * handler turns the handler's messages into the listener's calls: 1 the load result (arg1 1
 * loaded), 2 a show event (arg1 1 shown, 0 closed with the code in arg2).
 */
public class InterstitialAdView implements Handler.Callback {
   public AdUnitInfo[] units;
   public ConsentViewListener listener;
   public Activity activity;
   public final Handler handler = new Handler(Looper.getMainLooper(), this);
   // ready: a handler was built and its ad can run on this OS.
   public boolean ready;
   public boolean destroyed;
   public boolean skipAllowed;
   /**
    * Stays set until the load's message 1 arrives, so repeated show calls start at most one load.
    */
   public boolean loading;
   public boolean loaded;
   public boolean showWanted;
   private AdShowHandler current;

   public InterstitialAdView(Activity activity, AdUnitInfo[] units, ConsentViewListener listener) {
      this.activity = activity;
      this.units = units;
      this.listener = listener;
      if (units != null && units.length > 0) {
         try {
            // Only the first unit is used. A null or empty array, or any reflective failure,
            // leaves current null, so ready stays false and every show reports failure.
            this.current = (AdShowHandler) units[0].clazz.getConstructor(AdUnitInfo.class, InterstitialAdView.class).newInstance(units[0], this);
         } catch (ReflectiveOperationException e) {
         }
      }
      this.ready = this.current != null && this.current.isReady();
   }

   public FullScreenAd currentHandler() {
      return this.current;
   }

   public void setSkipAllowed(boolean skipAllowed) {
      this.skipAllowed = skipAllowed;
   }

   /**
    * Shows the loaded ad, or loads one and shows it when it arrives. Without a usable handler the
    * listener is told the load failed. The callers pass false for reload.
    */
   public void show(boolean reload) {
      if (!this.ready || this.destroyed) {
         this.listener.onViewFailed();
         return;
      }
      this.showWanted = true;
      if (this.loaded) {
         showLoaded();
      } else if (!this.loading) {
         this.loading = true;
         this.current.show(this.activity);
      }
   }

   /**
    * Drops a show that is still waiting for its load, and the ad loaded for it.
    */
   public void close() {
      // A running load is not cancelled: on success loaded becomes true again and the ad waits for
      // the next show.
      this.showWanted = false;
      this.loaded = false;
      if (this.current != null) {
         this.current.onHidden();
      }
   }

   /**
    * Clearing both flags before pause means each later show needs a new load.
    */
   private void showLoaded() {
      this.showWanted = false;
      this.loaded = false;
      this.current.pause(this.activity);
   }

   @Override
   public boolean handleMessage(Message msg) {
      ConsentViewListener listener = this.listener;
      if (this.destroyed || listener == null) {
         return true;
      }
      if (msg.what == 1) {
         this.loading = false;
         if (msg.arg1 == 1) {
            this.loaded = true;
            listener.onViewLoaded();
            if (this.showWanted) {
               showLoaded();
            }
         } else {
            // loading is already false here, so a later show starts a fresh load.
            this.showWanted = false;
            listener.onViewFailed();
         }
      } else if (msg.what == 2) {
         if (msg.arg1 == 1) {
            listener.onViewShown();
         } else {
            listener.onEvent(msg.arg2);
         }
      }
      return true;
   }
}
