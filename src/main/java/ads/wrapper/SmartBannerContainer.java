/*
 * Hosts one banner view and drives its life: loading the ad, working out a smart banner width from
 * the root view minus navigation bars and cutouts, and animating the banner in and out. Flags
 * decide each step. visible and ready decide when a show happens, and showing guards show and hide
 * against repeats. resumed ties the ad view's resume and pause to the activity, and showWithAlpha
 * picks fade or slide. The paths that touch the ad view cast the banner to Admob, so bannerView
 * must be one.
 */
package ads.wrapper;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.lanrano.ads.Admob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest$Builder;

import java.lang.reflect.Method;
import java.util.HashMap;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public final class SmartBannerContainer extends FrameLayout {
   public static boolean monkeyCheckDone;
   public static Method isUserAMonkeyMethod;
   public static boolean compactMode;
   public final boolean refreshEnabled;
   public final View rootView;
   public boolean detached;
   /**
    * show displays the banner at once only when this is true.
    */
   public boolean ready;
   public boolean loadStarted;
   public boolean visible;
   /**
    * True from showBanner until hideBanner, covering the show animation as well.
    */
   public boolean showing;
   public boolean started;
   public boolean resumed;
   public boolean smartBanner;
   public boolean showWithAlpha;
   public HashMap extraParams;
   public boolean refreshQueued;
   public boolean pendingRefresh;
   public long refreshTime;
   public AdUnitInfo pendingInfo;
   public BannerView bannerView;
   /**
    * Keeps the banner from being added to the container twice.
    */
   public boolean bannerAdded;
   public boolean layoutRequested;
   /**
    * Last non-zero container height, used as the slide distance while the container reports a
    * height of 0.
    */
   public int lastHeight;
   public boolean refreshPending;
   public boolean attached;
   public boolean landscape;

   public SmartBannerContainer(Context context) {
	  super(context);
	  this.refreshEnabled = false;
      // The window's root view, whose size and insets give the space a smart banner can take.
      this.rootView = ((Activity) context).getWindow().getDecorView();
   }

   /**
    * Looks the method up once and caches it; if the lookup or the call throws, the answer is
    * false.
    */
   public static boolean isUserAMonkey() {
      if (!monkeyCheckDone) {
         monkeyCheckDone = true;

         try {
            isUserAMonkeyMethod = ActivityManager.class.getMethod("isUserAMonkey");
         } catch (Exception e) {
            ;
         }
      }

      if (isUserAMonkeyMethod != null) {
         try {
            // The method is static, so it is invoked with a null receiver.
            return (Boolean)isUserAMonkeyMethod.invoke(null);
         } catch (Exception e) {
            ;
         }
      }

      return false;
   }

   /**
    * Returns the usable root width in dp, with each side losing the larger of its nav-bar and
    * cutout inset. Example: width 1080 px, left 0, right 126 and density 2.625 give (1080 - 126) /
    * 2.625 = 363.4, truncated to 363.
    */
   private int getSmartBannerScreenWidth() {
      View root = this.rootView;
      int width = root.getWidth();
      int available = width;
      // Below API 28 no insets are read and the full width is used.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    	 WindowInsets insets = root.getRootWindowInsets();
         if (insets != null) {
            int left = 0;
            int right = 0;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Insets that ignore visibility count the nav bar even while it is hidden, so the
                // width does not change when the bars toggle.
                left = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()).left;
                right = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()).right;
            }
            

            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
               left = Math.max(left, cutout.getSafeInsetLeft());
               right = Math.max(right, cutout.getSafeInsetRight());
            }

            available = width - (left + right);
         }
      }

      return (int)((float)available / this.getResources().getDisplayMetrics().density);
   }

   private void setInitialState(View view) {
	   // The hidden start matches what BannerShowTask animates: alpha 0 for a fade, INVISIBLE for
	   // a slide.
	   if (this.showWithAlpha) {
	       view.setAlpha(0.0F);
	    } else {
	       view.setVisibility(View.INVISIBLE);
	    }
   }

   public final void release() {
      // Always fails with a NullPointerException.
      throw null;
   }

   /**
    * If the banner is wanted and showing but its ad view was never resumed, the ad view is resumed
    * and the refresh is skipped; otherwise a queued refresh is restarted with the stored time.
    */
   public final void onResumed() {
      this.resumed = true;
      if (this.visible && this.bannerView != null) {
          BannerView banner = this.bannerView;
          if (!banner.shown && this.showing) {
              banner.shown = true;
              BaseAdView adView = ((Admob)banner).adState;
              if (adView != null) {
                  adView.resume();
              }
              return;
          }
      }

      if (this.refreshQueued) {
          this.scheduleRefresh(this.refreshTime);
      }
   }

   /**
    * Marks the banner as wanted: shown now if its ad has loaded (ready), else when it loads.
    */
   public final void show(long delay) {
      this.visible = true;
      if (this.ready) {
         this.showBanner();
      }
   }

   public void setShowWithAlphaAnimation(boolean showWithAlpha) {
      this.showWithAlpha = showWithAlpha;
   }

   public void setVisibilityCB(VisibilityCallback callback) {
   }

   public final void hideBanner() {
      if (this.showing) {
         this.showing = false;
         // Descendants are blocked, so the hiding banner cannot take focus.
         this.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
         final BannerView banner = this.bannerView;
         // The ad view is paused only if it had been resumed, keeping pause and resume calls
         // paired.
         if (banner.shown) {
             banner.shown = false;
             BaseAdView adView = ((Admob)banner).adState;
             if (adView != null) {
                 adView.pause();
             }
         }
         ObjectAnimator animator;
         if (this.showWithAlpha) {
        	 animator = ObjectAnimator.ofFloat(banner, "alpha", new float[]{banner.getAlpha(), 0.0F});
             animator.setDuration(300L);
         } else {
             // The slide ends at the container's height, which puts the banner's top at the
             // container's bottom edge.
             animator = ObjectAnimator.ofFloat(banner, "y", new float[]{banner.getY(), this.getHeight()});
             animator.setDuration(400L);
         }

         animator.setAutoCancel(true);
         // The listener sets the banner to GONE at the end, unless a show ran during the
         // animation.
         animator.addListener(new BannerHideListener(this, banner));
         animator.start();
      }
   }

   public final void showBanner() {
      if (this.refreshTime > 0L) {
         throw null;
      }

      // Repeated calls while showing do nothing, so the show task is posted once per hide-and-show
      // cycle.
      if (this.showing) {
         return;
      }

      this.showing = true;
      // FOCUS_BEFORE_DESCENDANTS lets the banner take focus again.
      this.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
      // The first show adds the banner in its hidden start state, so the show task animates it
      // from hidden.
      if (!this.bannerAdded) {
         this.setInitialState(this.bannerView);
	               
         this.bannerAdded = true;
         this.addView(this.bannerView);
      }
      // Posted to the banner's queue so it runs after the addView above has taken effect.
      this.bannerView.post(new BannerShowTask(this, 1));
   }

   /**
    * The body runs only when refreshEnabled is true, and the constructor sets that field to false.
    */
   public final void scheduleRefresh(long time) {
	   if (this.refreshEnabled) {
   	      if (!this.refreshPending || this.refreshTime != time || !this.visible) {
		         this.refreshPending = true;
		         // A negative time keeps the stored refreshTime.
		         if (time > -1L) {
		            this.refreshTime = time;
		         }

		         throw null;
		      }
		   }
   }

   /**
    * Runs once per container, guarded by loadStarted.
    */
   public final void loadBannerAd() {
      if (!this.loadStarted) {
         this.loadStarted = true;
         
         // The container's smartBanner flag decides whether a width is measured, while the Admob's
         // own smartBanner flag below decides the ad size; they are separate fields.
         if (this.smartBanner) {
        	int width = this.getSmartBannerScreenWidth();
            this.bannerView.setUseSmartBanner(width);
         }
         
         this.started = true;
         Admob admob = (Admob)this.bannerView;
         // Margins are applied before the ad view exists, with null insets, so the root view's
         // insets are read.
         admob.applySafeInsets(this, null);
         // On API 31 and above, a listener reapplies the margins whenever insets change;
         // insetsListenerSet makes sure it is added only once.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !admob.insetsListenerSet) {
        	 
        	 admob.insetsListenerSet = true;        	 
 		     admob.setOnApplyWindowInsetsListener(new BannerInsetsListener(this, admob));
         }
         
     	 try {     		 
	         admob.adState = new AdView(admob.getContext());
	         // Smart banners size the ad from getSmartBannerWidth, and others use
	         // AdSize.BANNER.
	         admob.adState.setAdSize(admob.smartBanner ? Admob.createAd(admob.getContext(), admob.getSmartBannerWidth()) : AdSize.BANNER);
	  		
	         admob.adState.setAdUnitId(admob.adUnitInfo.name);
	         // Type 0 makes load outcomes arrive as handler messages on the Admob.
	         admob.adState.setAdListener(new AdListenerWrapper(admob, 0));
	         
	         admob.addView(admob.adState);
	         
	         AdRequest$Builder builder = new AdRequest$Builder(4);
	         admob.adState.loadAd(new AdRequest(builder));
	    	 
         } catch (Exception ex) {
            // failed is the same once-only guard the listener uses, so message 3 is sent at most
            // once per view.
            if (admob.failed) {
               return;
            }
            admob.failed = true;
            admob.handler.sendEmptyMessage(3);
         }
      }
   }

   public int getRootViewHeight() {
      return this.rootView.getHeight();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      AdUnitInfo info = this.pendingInfo;
      // The pending info is posted rather than handled inline, so it runs after attachment
      // finishes; clearing it keeps a reattach from posting it again.
      if (info != null) {
         this.post(new dispatch.DispatchTask(8, this, info));
         this.pendingInfo = null;
      }
   }
}
