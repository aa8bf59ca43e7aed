/*
 * Receives the load result of a rewarded ad and routes it by type: 0 an AdmobReward, 1 a
 * mediation.RewardedLoader, any other value a bridge.RewardedLoader. On success it stores the ad
 * with its owner and writes the ad's content.callback field directly. Show, dismiss and failure
 * events later travel through that field.
 */
package ads.wrapper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;

import com.lanrano.ads.AdmobReward;
import com.google.android.gms.internal.ads.RewardedAdImpl;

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
	   		 // A failed load sends only a load message with loaded false; no show code is sent.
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
	   		// The loaded object must be a RewardedAdImpl, because its content field is written
	   		// below.
	   		RewardedAdImpl rewardedAd = (RewardedAdImpl)loaded;
	   		AdmobReward admobReward = (AdmobReward)this.target;
	   		admobReward.rewardedAd = rewardedAd; 
	   		AdCallbackWrapper wrapper = new AdCallbackWrapper(this, 1);
		    // The type-1 wrapper is installed on rewardedAd.content.callback before the load is reported, so show
		    // and dismiss events reach the AdmobReward.
		    rewardedAd.content.callback = wrapper;
		     
		    admobReward.sendLoadMessage(true);
		    
		    break;
	   	 case 1:
	   		// rewardedAd is declared under case 0 and only assigned here. All case labels share one
	   		// block scope, so the declaration is visible.
	   		rewardedAd = (RewardedAdImpl)loaded;
		    ((mediation.RewardedLoader)this.target).listener.onAdLoaded();
			rewardedAd.content.callback = ((mediation.RewardedLoader)this.target).contentCallback;
			((mediation.RewardedLoader)this.target).adHolder.ad = rewardedAd;
			 
			if (((mediation.RewardedLoader)this.target).loadListener != null) {
			   ((mediation.RewardedLoader)this.target).loadListener.onAdLoaded();
			}
			break;
	     default:
	    	 rewardedAd = (RewardedAdImpl)loaded;
			 ((bridge.RewardedLoader)this.target).listener.onAdLoaded();
			 rewardedAd.content.callback = ((bridge.RewardedLoader)this.target).contentCallback;
			 ((bridge.RewardedLoader)this.target).adHolder.ad = rewardedAd;
			 
			 if (((bridge.RewardedLoader)this.target).loadListener != null) {
			    ((bridge.RewardedLoader)this.target).loadListener.onAdLoaded();
			 }
			 break;
	   }
   }
}
