package ads.wrapper;

import com.lanrano.ads.AdmobInt;
import com.google.android.gms.internal.ads.Xa;

/**
 * Receives interstitial load results by type: 0 for AdmobInt, 1 for mediation.InterstitialLoader,
 * any other for bridge.InterstitialLoader.
 */
public final class BannerLoadCallback extends loading.LoadResultCallback {
   public final int type;
   public final Object target;
	
   public BannerLoadCallback(Object target, int type) {
	  this.type = type;  
      this.target = target;
   }
   
   @Override
   public final void onAdFailedToLoad(adsdk.LoadError error) {
	   switch(this.type) {
	   	  case 0:
	   		 AdmobInt admobInt = (AdmobInt)this.target;	
		     admobInt.sendLoadMessage(false);
		     
	   		 break;
	   	  case 1:
		     ((mediation.InterstitialLoader)this.target).listener.onAdFailedToLoad(error.code, error.toString());
		     break;
	   	  default:
	   		((bridge.InterstitialLoader)this.target).listener.onAdFailedToLoad(error.code, error.toString());
	   		 break;
	   }
   }

   @Override
   public final void onAdLoaded(Object loaded) {
	   switch(this.type) {
	   	  case 0: {
		     fullscreen.InterstitialBase ad = (fullscreen.InterstitialBase)loaded;
		     AdmobInt admobInt = (AdmobInt)this.target;
		     // The ad is stored and a type-0 AdCallbackWrapper pointing back at this callback is
		     // attached before success is reported, so show events reach the AdmobInt.
		     admobInt.interstitial = (Xa)ad;
		     AdCallbackWrapper wrapper = new AdCallbackWrapper(this, 0);
		     
		     ad.setContentCallback(wrapper);
		     admobInt.sendLoadMessage(true);
		     
		     break;
	   	  }
	   	  case 1: {
	   		 fullscreen.InterstitialBase ad = (fullscreen.InterstitialBase)loaded;
		     ((mediation.InterstitialLoader)this.target).listener.onAdLoaded();
			 ad.setContentCallback(((mediation.InterstitialLoader)this.target).contentCallback);
			 ((mediation.InterstitialLoader)this.target).adHolder.ad = ad;
			 
			 // loadListener may be null, while listener is always called.
			 if (((mediation.InterstitialLoader)this.target).loadListener != null) {
			    ((mediation.InterstitialLoader)this.target).loadListener.onAdLoaded();
			 }
		   	break;
	   	  }
	   	  default: {
	   		 fullscreen.InterstitialBase ad = (fullscreen.InterstitialBase)loaded;
		     ((bridge.InterstitialLoader)this.target).listener.onAdLoaded();
			 ad.setContentCallback(((bridge.InterstitialLoader)this.target).contentCallback);
			 ((bridge.InterstitialLoader)this.target).adHolder.ad = ad;
			 
			 if (((bridge.InterstitialLoader)this.target).loadListener != null) {
			    ((bridge.InterstitialLoader)this.target).loadListener.onAdLoaded();
			 }
			 
			 break;
	   	  }
	   }
   }
}
