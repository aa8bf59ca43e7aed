/*
 * Runs posted banner work on the container: mode 0 restarts the refresh timer, and any other mode
 * slides or fades the container's banner into view. It reads the container's state when it runs,
 * not when it was posted, so a hide that happens in between cancels the show.
 */
package ads.wrapper;

import android.animation.ObjectAnimator;
import android.view.View;

import com.lanrano.ads.Admob;

import com.google.android.gms.ads.BaseAdView;

public final class BannerShowTask implements Runnable {
   public final int mode;
   public final SmartBannerContainer container;

   public BannerShowTask(SmartBannerContainer container, int mode) {
	  this.mode = mode;  
      this.container = container;
   }

   @Override
   public final void run() {
	switch(mode) {
	  case 0:
	    container.scheduleRefresh(container.refreshTime);
	    break;
	  default:
		SmartBannerContainer container = this.container;
		  
        // hideBanner clears showing, so a hide between post and run turns the task into a no-op.
        if (!container.showing || container.bannerView == null) {
            return;
        }

        if (!container.layoutRequested) {
            container.layoutRequested = true;
            container.requestLayout();
        }

        // Slide in from the container's height, or from the last known
        // height while the container has none yet.
        int height = container.getHeight();
        if (height > 0) {
            container.lastHeight = height;
        } else {
            height = container.lastHeight;
        }
        int startOffset = height;

        BannerView banner = container.bannerView;
        // The ad view is resumed only while the activity is resumed; if the banner is shown before
        // that, onResumed resumes it later.
        if (container.resumed && !banner.shown) {
            banner.shown = true;
            BaseAdView adView = ((Admob)banner).adState;
            if (adView != null) {
                adView.resume();
            }
        }

        ObjectAnimator animator;
        if (container.showWithAlpha) {
            animator = ObjectAnimator.ofFloat(banner, "alpha",
                    new float[]{banner.getAlpha(), 1.0F});
            animator.setDuration(300L);
        } else {
            float startY = banner.getY();
            // A banner at or above y 0 starts from the container height. Example: height 150
            // animates y from 150 to 0 over 400 ms.
            if (startY <= 0) {
                startY = (float)startOffset;
            }
            // When startY is above 0, as for a banner caught mid-hide, the slide continues from
            // there; for example, y 60 animates from 60 to 0.
            banner.setY(startY);
            animator = ObjectAnimator.ofFloat(banner, "y",
                    new float[]{startY, 0.0F});
            animator.setDuration(400L);
        }
        // Auto-cancel stops a running hide animator on the same property, so show and hide do not
        // run against each other.
        animator.setAutoCancel(true);
        banner.setVisibility(View.VISIBLE);
        animator.start();
        break;
	 }
   }
}
