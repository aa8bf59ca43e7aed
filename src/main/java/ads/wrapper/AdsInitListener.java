package ads.wrapper;

import com.lanrano.ads.Admob;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Receives the SDK's initialization-complete event and hands it on to Admob.initHandler.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
   public final dispatch.DispatchTask callback;

   public AdsInitListener(dispatch.DispatchTask callback) {
      this.callback = callback;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
	  // Posted to Admob.initHandler, so the callback runs on that handler's thread, not on the SDK's
	  // callback thread.
	  Admob.initHandler.post(new tasks.CallbackTask(this, 1));
   }
}
