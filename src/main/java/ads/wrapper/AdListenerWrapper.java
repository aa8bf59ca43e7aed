/*
 * Relays banner AdListener events to the object that requested the banner, choosing the route by a
 * type fixed at construction. Type 0 turns load outcomes into handler messages on the Admob view.
 * Type 1 forwards only load failures to a RemoteBannerListener, as an error string. Types 2 and 3
 * pass each event to the listener inside a mediation or bridge BannerListener.
 */
package ads.wrapper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

import android.view.ViewGroup;

import com.lanrano.ads.Admob;
import com.google.android.gms.internal.ads.RemoteBannerListener;

import java.util.Objects;

/**
 * Routes banner ad events by type: 0 an Admob view, 1 a RemoteBannerListener target, 2 mediation.BannerListener, 3
 * bridge.BannerListener. Events a type does not handle are dropped.
 */
public final class AdListenerWrapper extends AdListener {
   public final int type;
   public final Object target;
   
   /**
    * A null target is rejected here, so a type-1 wrapper never casts null later.
    */
   public AdListenerWrapper(RemoteBannerListener target) {
	 this.type = 1;  
     this.target = Objects.requireNonNull(target);
   }

   public AdListenerWrapper(Object target, int type) {
      this.type = type;
      this.target = target;
   }
   
   /**
    * Close, impression, open and click events are forwarded only for types 2 and 3.
    */
   @Override
   public void onAdClosed() {
	   switch(this.type) {
	   	  case 0:
	   		 break;
	   	  case 1:   		 
		     break;
	   	  case 2:
	   		 ((mediation.BannerListener)this.target).listener.onAdClosed();
	   		 break;
	   	  case 3:
	   		 ((bridge.BannerListener)this.target).listener.onAdClosed();
	   		 break;
	   }
   }
   
   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
	   switch(this.type) {
	   	  case 0:
	   		 Admob ad = (Admob)target;
	   		 // Admob.failed is a once-only guard shared with onAdLoaded and
	   		 // SmartBannerContainer.loadBannerAd: only the first outcome sends a message (3 here,
	   		 // 4 on load), and later outcomes for the same view are dropped.
	   		 if(!ad.failed) {
	   			ad.failed = true;
	   		    ad.handler.sendEmptyMessage(3);
	   		 }
	   		 break;
	   	  case 1:
		     ((RemoteBannerListener)this.target).onAdFailedToLoad(RemoteBannerListener.toErrorString(error));
		     break;
	   	  case 2: {
	   		 mediation.BannerListener listener = (mediation.BannerListener)this.target;
	   		 
	   		 mediation.BannerHolder holder = listener.holder;
	   		 // The failed ad view is detached from its container before the listener hears of the
	   		 // failure; when either reference is null, nothing is removed.
	   		 if (holder.container != null && holder.adView != null) {
		         holder.container.removeView(holder.adView);
		     }
		     
	   		 listener.listener.onAdFailedToLoad(error.code, error.message);
	   		 
	   		 break;
	   	  }
	   	  // Default covers type 3 and any other unlisted type, casting the target to
	   	  // bridge.BannerListener.
	   	  default: {
	   		  bridge.BannerListener listener = (bridge.BannerListener)this.target;
		   		 
		   	  bridge.BannerHolder holder = listener.holder;
		   	  if (holder.container != null && holder.adView != null) {
			         holder.container.removeView(holder.adView);
			  }
			     
		      listener.listener.onAdFailedToLoad(error.code, error.message);
		   	 break;
	   	  }
	   }
   }

   @Override
   public void onAdImpression() {
	   switch(this.type) {
	   	  case 0:
	   		 break;
	   	  case 1:
		     break;
	   	  case 2:
	   		 ((mediation.BannerListener)this.target).listener.onAdImpression();
	   		 break;
	   	  case 3:
	   		 ((bridge.BannerListener)this.target).listener.onAdImpression();
	   		break;
	   }
   }

   @Override
   public void onAdLoaded() {
      switch(this.type) {
	   	  case 0:
	   		 Admob ad = (Admob)target;
	   		 // Success also sets failed, so a later failure callback for this view sends nothing.
	   		 if(!ad.failed) {
	   			ad.failed = true;
	   		    ad.handler.sendEmptyMessage(4);
	   		 }   		   
	   		 break;
	   	  case 1:
		     break;
	   	  case 2:
	   		 ((mediation.BannerListener)this.target).listener.onAdLoaded();
	   		 break;
	   	  case 3:
	   		 ((bridge.BannerListener)this.target).listener.onAdLoaded();
		     break;
	   }
   }

   @Override
   public void onAdOpened() {
	   switch(this.type) {
	   	  case 0:
	   		break;
	   	  case 1:
		    break;
	   	  case 2:
	   		 ((mediation.BannerListener)this.target).listener.onAdOpened();
	   		 break;
	   	  case 3:
	   		 ((bridge.BannerListener)this.target).listener.onAdOpened();
		     break;
	   }
   }

   @Override
   public void onAdClicked() {
	   switch(this.type) {
	   	  case 0: 
	   		 break;
	   	  case 1:
		     break;
	   	  case 2:
	   		 ((mediation.BannerListener)this.target).listener.onAdClicked();
		     break;
	   	  case 3:
	   		 ((bridge.BannerListener)this.target).listener.onAdClicked();
		     break;
	   }
   }
}
