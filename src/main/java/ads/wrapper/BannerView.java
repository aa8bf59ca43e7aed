/*
 * Base view for a banner ad that lives inside a SmartBannerContainer and reports to a handler.
 * Besides the shared flags, it works out the banner's side and bottom margins from window insets
 * so the ad clears navigation bars and display cutouts. SmartBannerContainer calls this when
 * loading starts, and BannerInsetsListener calls it on each insets change.
 */
package ads.wrapper;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.lanrano.ads.Admob;

public abstract class BannerView extends FrameLayout implements AdComponent {
   public final AdUnitInfo adUnitInfo;
   public final Handler handler;
   /**
    * True while the banner counts as on screen with its ad view resumed; the show paths set it,
    * and hideBanner clears it and pauses the ad view.
    */
   public boolean shown;
   /**
    * Once-only guard for reporting a load outcome through handler; see AdListenerWrapper.
    */
   public boolean failed;
   public boolean smartBanner;
   public boolean insetsListenerSet;
   /**
    * applySafeInsets sets margins only while this is above 0.
    */
   public int smartBannerWidth;

   public BannerView(Context context, AdUnitInfo info, Handler handler) {
      super(context);
      this.adUnitInfo = info;
      this.handler = handler;
   }

   public abstract void setUseSmartBanner(int width);

   public int getSmartBannerWidth() {
    return smartBannerWidth;
   }

   public static int getOSVersion() {
   	 return Build.VERSION.SDK_INT;
   }
   
   public final void applySafeInsets(SmartBannerContainer container, WindowInsets insets) {    	   
       // Set the AdView layout parameters
       FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
       
       // Below API 28, or with no smart banner width, the params keep zero margins and wrap
       // content.
       if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && smartBannerWidth>0) {
           // Fall back to the root view's insets
           if(insets==null) insets = container.getRootWindowInsets();
           if(insets!=null) {    
	           int navLeft = 0, navRight = 0, navBottom = 0;
			   // Navigation-bar insets are read only on API 30 and above; on earlier versions they
			   // stay 0 and only the cutout counts.
			   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {			   
					navLeft = insets.getInsets(WindowInsets.Type.navigationBars()).left;
					navRight = insets.getInsets(WindowInsets.Type.navigationBars()).right;
					navBottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
				}	           
				
		        
		        DisplayCutout displayCutout = insets.getDisplayCutout();
		        if(displayCutout!=null) {
		        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				        // Calculate the minimum Y coordinate for the top of the ad view
				        int rootHeight = container.getRootViewHeight();
				        // minY is the top of the ad's area, measured from the root's top. Example:
				        // a root of 2000 px, an ad of 150 px, a nav bottom of 50 and a cutout
				        // bottom of 0 give minY = 2000 - (150 + 50) = 1800.
				        int minY = rootHeight - (Admob.createAd(container.getContext(), smartBannerWidth).getHeightInPixels(container.getContext()) + Math.max(navBottom, displayCutout.getSafeInsetBottom()));				        
				        
				        // Use the cutout's inset on a side only where the cutout reaches down into the ad's area
				        if(displayCutout.getSafeInsetLeft()>=navLeft && displayCutout.getBoundingRectLeft().bottom>=minY) {        	        	
				        	// With minY 1800, a top notch whose rect bottom is 100 fails the test,
				        	// so the left margin is navLeft instead.
				        	layoutParams.leftMargin = displayCutout.getSafeInsetLeft();
				        } else {	        	
				        	layoutParams.leftMargin = navLeft;
				        }      
				        
				        if(displayCutout.getSafeInsetRight()>=navRight && displayCutout.getBoundingRectRight().bottom>=minY) {        	        	
				        	layoutParams.rightMargin = displayCutout.getSafeInsetRight();
				        } else {	
				        	layoutParams.rightMargin = navRight;
				        }
		        	} else {
		        		// Apply the safe insets to the layout parameters
		        		layoutParams.leftMargin = Math.max(navLeft, displayCutout.getSafeInsetLeft());
		        		layoutParams.rightMargin = Math.max(navRight, displayCutout.getSafeInsetRight());
		        	}
		        	
		        	// The bottom margin takes the larger of the nav bar and the cutout on every
		        	// API that reaches here.
		        	layoutParams.bottomMargin = Math.max(navBottom, displayCutout.getSafeInsetBottom());
		        } else {
					// No cutout: use the navigation bar insets
					layoutParams.leftMargin = navLeft;
					layoutParams.rightMargin = navRight;
					layoutParams.bottomMargin = navBottom;
		        }
           }
       }

       // Set the ad view's layout parameters
       setLayoutParams(layoutParams);
   }
}
