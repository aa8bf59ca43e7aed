/*
 * Relays full-screen ad callbacks from the SDK to whichever object made the ad, picking the route
 * from the int type fixed at construction. Types 0 and 1 hold the load callback that installed the
 * wrapper and reach its AdmobInt or AdmobReward through that callback's target, turning events
 * into sendMessageWithCode calls. Type 2 forwards to a mediation interstitial listener, and types
 * 3 to 6 call the listener field of a mediation or bridge loader. For types 0 and 1 the wrapper is
 * created in the load callback's onAdLoaded, so their show and dismiss events only follow a
 * successful load.
 */
package ads.wrapper;

import com.lanrano.ads.AdmobInt;
import com.lanrano.ads.AdmobReward;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.InterstitialAdListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/**
 * Routes full-screen ad events by type: 0 an AdmobInt via its BannerLoadCallback, 1 an AdmobReward
 * via its RewardLoadCallback, 2 a MediationInterstitialListener cast to InterstitialAdListener, 3 and 4 mediation loaders, 5
 * and 6 bridge loaders.
 */
public final class AdCallbackWrapper extends FullScreenContentCallback {
   /**
    * Chooses the route in every handler and never changes after construction; a value a handler
    * has no case for is ignored, except in the two handlers with a default branch, which treat it
    * as type 6.
    */
   public final int type;
   /**
    * Its runtime class must match type, because each handler casts it without a check; a mismatch
    * throws ClassCastException when the event arrives.
    */
   public final Object target;
   
   /**
    * The adapter argument is not kept; only the listener is stored, under type 2.
    */
   public AdCallbackWrapper(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {	 
      this.type = 2;
      this.target = listener;
   }

   public AdCallbackWrapper(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Clicks reach only the loader listeners of types 3 to 6; types 0 to 2 drop the event.
    */
   @Override
   public void onAdClicked() {
	   switch(this.type) {
	   	   case 3:
	   		 ((mediation.InterstitialLoader)this.target).listener.onAdClicked();
	   		 break;
	   	   case 4:
	   		((mediation.RewardedLoader)this.target).listener.onAdClicked();
	   		break;
	   	   case 5:
	   		((bridge.InterstitialLoader)this.target).listener.onAdClicked();
	   		break;
	   	   case 6:
	   		((bridge.RewardedLoader)this.target).listener.onAdClicked();
	   		break;
	   }
   }
   
   /**
    * Dismiss has a default branch, so any type outside 0 to 5 is cast to bridge.RewardedLoader
    * here.
    */
   @Override
   public final void onAdDismissedFullScreenContent() {
	   switch(this.type) {
	       case 0:
	    	 // For type 0 the target is the BannerLoadCallback that installed this wrapper, and
	    	 // that callback's own target is the AdmobInt.
	    	 AdmobInt admobInt = (AdmobInt)((BannerLoadCallback)target).target;
		     admobInt.sendMessageWithCode(0, false);
	    	 break;
	       case 1:
	    	 AdmobReward admobReward = (AdmobReward)((RewardLoadCallback)target).target;
	    	 // Dismiss sends code 1 when a reward was earned and 0 otherwise, with shown false. The
	    	 // flag is then cleared, so the next show starts unearned.
	    	 admobReward.sendMessageWithCode(admobReward.rewardEarned ? 1 : 0, false);
	    	 admobReward.rewardEarned = false;
	    	 break;
	       case 2:
	    	 ((InterstitialAdListener)((MediationInterstitialListener) this.target)).onAdClosed();
	    	 break;
		   case 3:
			((mediation.InterstitialLoader)this.target).listener.onAdClosed();
			 break;
		   case 4:
			 ((mediation.RewardedLoader)this.target).listener.onAdClosed();
			 break;
		   case 5:
			 ((bridge.InterstitialLoader)this.target).listener.onAdClosed();
			 break;
		   default:
			 ((bridge.RewardedLoader)this.target).listener.onAdClosed();
			 break;
	   }
   }
   
   /**
    * Types 3 to 6 pass on the SDK error's code and its string form; type 2 ignores a failed show,
    * and unlisted types do nothing.
    */
   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
	   switch(this.type) {
	   	    case 0:
		    	 AdmobInt admobInt = (AdmobInt)((BannerLoadCallback)target).target;
		    	 // A failed show reports the same code 0 with shown false as a dismiss without
		    	 // reward.
		    	 admobInt.sendMessageWithCode(0, false);
		    	 
		    	 break;
	   	    case 1:
	   	    	 AdmobReward admobReward = (AdmobReward)((RewardLoadCallback)target).target;
		    	 // A rewarded ad that fails to show reports code 0 and leaves rewardEarned as it
		    	 // was.
		    	 admobReward.sendMessageWithCode(0, false);
		    	 
		    	 break;
	   	    case 2:
	   		   break;
	   	    case 3:
		       ((mediation.InterstitialLoader)this.target).listener.onAdFailedToShow(error.code, error.toString());
	   		   break;
	   	    case 4:
	   		   ((mediation.RewardedLoader)this.target).listener.onAdFailedToShow(error.code, error.toString());
	   		   break;
	   	    case 5:
	   		   ((bridge.InterstitialLoader)this.target).listener.onAdFailedToShow(error.code, error.toString());
	   		   break;
	   	    case 6:
	   		  ((bridge.RewardedLoader)this.target).listener.onAdFailedToShow(error.code, error.toString());
	   		  break;
	   }
   }

   /**
    * Impressions reach only types 3 to 6.
    */
   @Override
   public void onAdImpression() {
	   switch(this.type) {
	   	   case 2:
		     break;
	   	   case 3:
	   		   ((mediation.InterstitialLoader)this.target).listener.onAdImpression();
	   		   break;
	   	   case 4:
	   		  ((mediation.RewardedLoader)this.target).listener.onAdImpression();
	   		  break;
	   	   case 5:
	   		  ((bridge.InterstitialLoader)this.target).listener.onAdImpression();
	   		  break;
	   	   case 6:
	   		  ((bridge.RewardedLoader)this.target).listener.onAdImpression();
	   		  break;
	   }
   }
   
   /**
    * Like dismiss, this has a default branch that routes every type above 5 to
    * bridge.RewardedLoader.
    */
   @Override
   public final void onAdShowedFullScreenContent() {
	   switch(this.type) {
	       case 0:
	    	 AdmobInt admobInt = (AdmobInt)((BannerLoadCallback)target).target;
	    	 // Showing sends code 0 with shown true, while dismiss and failure send shown false.
	    	 admobInt.sendMessageWithCode(0, true);
	    	 
	    	 break;
	       case 1:
	    	 AdmobReward admobReward = (AdmobReward)((RewardLoadCallback)target).target;
	    	 // The rewarded show also sends code 0; the reward code 1 can only be sent at dismiss.
	    	 admobReward.sendMessageWithCode(0, true);
	    	 
	    	 break;
	       case 2:
	    	 ((InterstitialAdListener)((MediationInterstitialListener) this.target)).onAdOpened();
	    	 break;
	   	   case 3:
	   		 ((mediation.InterstitialLoader)this.target).listener.onAdOpened();
	   		   break;
	   	   case 4:
	   		  ((mediation.RewardedLoader)this.target).listener.onAdOpened();
	   		  break;
	   	   case 5:
	   		  ((bridge.InterstitialLoader)this.target).listener.onAdOpened();
	   		  break;
	   	   default:
	   		  ((bridge.RewardedLoader)this.target).listener.onAdOpened();
	   		  break;
	   }
   }
}
