package ads.wrapper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

import com.lanrano.ads.AdmobReward;
import com.google.android.gms.internal.ads.Gd;

/**
 * Rewarded counterpart of BannerLoadCallback: type 0 AdmobReward, 1 mediation.RewardedLoader, any
 * other bridge.RewardedLoader.
 */
public final class RewardLoadCallback extends AdLoadCallback {
   public final int type;
   public final Object target;

   public RewardLoadCallback(Object target, int type) {
	 this.type = type;  
     this.target = target;
   }
   
   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
	   switch(this.type) {
	   	 case 0:
	   		 AdmobReward admobReward = (AdmobReward)this.target;
	   		 admobReward.sendLoadMessage(false);
	   		 break;
	   	 case 1:
	   		 ((mediation.RewardedLoader)this.target).listener.onAdFailedToLoad(error.code, error.toString());
	   		 break;
	   	 default:
	   		 ((bridge.RewardedLoader)this.target).listener.onAdFailedToLoad(error.code, error.toString());
	   		 break;
	   }
   }

   @Override
   public final void onAdLoaded(Object loaded) {
	   switch(this.type) {
	   	 case 0:
	   		Gd rewardedAd = (Gd)loaded;
	   		AdmobReward admobReward = (AdmobReward)this.target;
	   		admobReward.rewardedAd = rewardedAd; 
	   		AdCallbackWrapper wrapper = new AdCallbackWrapper(this, 1);
		    // The type-1 wrapper is installed on rewardedAd.c.a before the load is reported, so show
		    // and dismiss events reach the AdmobReward.
		    rewardedAd.c.a = wrapper;
		     
		    admobReward.sendLoadMessage(true);
		    
		    break;
	   	 case 1:
	   		// rewardedAd is declared under case 0 and only assigned here. All case labels share one
	   		// block scope, so the declaration is visible.
	   		rewardedAd = (Gd)loaded;
		    ((mediation.RewardedLoader)this.target).listener.onAdLoaded();
			rewardedAd.c.a = ((mediation.RewardedLoader)this.target).contentCallback;
			((mediation.RewardedLoader)this.target).adHolder.ad = rewardedAd;
			 
			if (((mediation.RewardedLoader)this.target).loadListener != null) {
			   ((mediation.RewardedLoader)this.target).loadListener.onAdLoaded();
			}
			break;
	     default:
	    	 rewardedAd = (Gd)loaded;
			 ((bridge.RewardedLoader)this.target).listener.onAdLoaded();
			 rewardedAd.c.a = ((bridge.RewardedLoader)this.target).contentCallback;
			 ((bridge.RewardedLoader)this.target).adHolder.ad = rewardedAd;
			 
			 if (((bridge.RewardedLoader)this.target).loadListener != null) {
			    ((bridge.RewardedLoader)this.target).loadListener.onAdLoaded();
			 }
			 break;
	   }
   }
}
