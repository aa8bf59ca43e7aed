/*
 * Receives the load result of an interstitial ad and hands it to the object that requested it,
 * chosen by type: 0 an AdmobInt, 1 a mediation.InterstitialLoader, any other value a
 * bridge.InterstitialLoader. On success it stores the ad with its owner and installs the
 * full-screen callback that later carries show and dismiss events. On failure it only reports.
 */
package ads.wrapper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

import com.lanrano.ads.AdmobInt;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public final class BannerLoadCallback extends AdLoadCallback {
   public final int type;
   public final Object target;
	
   public BannerLoadCallback(Object target, int type) {
	  this.type = type;  
      this.target = target;
   }
   
   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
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
		     InterstitialAd ad = (InterstitialAd)loaded;
		     AdmobInt admobInt = (AdmobInt)this.target;
		     // The ad is stored on the AdmobInt as InterstitialAdImpl, so the loaded object must
		     // be of that class.
		     admobInt.interstitial = (InterstitialAdImpl)ad;
		     // The wrapper gets this callback as its target, not the AdmobInt; AdCallbackWrapper
		     // reaches the AdmobInt through this.target.
		     AdCallbackWrapper wrapper = new AdCallbackWrapper(this, 0);
		     
		     ad.setFullScreenContentCallback(wrapper);
		     // The load is reported only after the ad is stored and its callback set, so a show
		     // started from the message finds both in place.
		     admobInt.sendLoadMessage(true);
		     
		     break;
	   	  }
	   	  case 1: {
	   		 InterstitialAd ad = (InterstitialAd)loaded;
		     ((mediation.InterstitialLoader)this.target).listener.onAdLoaded();
			 ad.setFullScreenContentCallback(((mediation.InterstitialLoader)this.target).contentCallback);
			 ((mediation.InterstitialLoader)this.target).adHolder.ad = ad;
			 
			 if (((mediation.InterstitialLoader)this.target).loadListener != null) {
			    ((mediation.InterstitialLoader)this.target).loadListener.onAdLoaded();
			 }
		   	break;
	   	  }
	   	  default: {
	   		 InterstitialAd ad = (InterstitialAd)loaded;
		     ((bridge.InterstitialLoader)this.target).listener.onAdLoaded();
			 ad.setFullScreenContentCallback(((bridge.InterstitialLoader)this.target).contentCallback);
			 ((bridge.InterstitialLoader)this.target).adHolder.ad = ad;
			 
			 if (((bridge.InterstitialLoader)this.target).loadListener != null) {
			    ((bridge.InterstitialLoader)this.target).loadListener.onAdLoaded();
			 }
			 
			 break;
	   	  }
	   }
   }
}
