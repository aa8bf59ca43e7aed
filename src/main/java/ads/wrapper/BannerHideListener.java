/*
 * Finishes a banner hide once its animation ends. It takes the banner out of layout unless it was
 * shown again during the animation, then restarts a refresh that was waiting.
 */
package ads.wrapper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class BannerHideListener extends AnimatorListenerAdapter {
   public final SmartBannerContainer container;
   public final BannerView banner;

   public BannerHideListener(SmartBannerContainer container, BannerView banner) {
      this.container = container;
      this.banner = banner;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
	  // hideBanner clears shown, but a show that ran meanwhile sets it again, so a re-shown banner
	  // is not set to GONE.
	  if (!this.banner.shown) {
		       this.banner.setVisibility(View.GONE);
		    }

       if (this.container.pendingRefresh) {
          this.container.scheduleRefresh(this.container.refreshTime);
       }
   }
}
