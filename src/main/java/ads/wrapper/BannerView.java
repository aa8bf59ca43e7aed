package ads.wrapper;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.lanrano.ads.Admob;

/**
 * Base banner view. shown tracks whether the ad is resumed, and failed keeps the load outcome to a
 * single report.
 */
public abstract class BannerView extends FrameLayout implements AdComponent {
   public final AdUnitInfo adUnitInfo;
   public final Handler handler;
   public boolean shown;
   public boolean failed;
   public boolean smartBanner;
   public boolean insetsListenerSet;
   public int smartBannerWidth;

   public BannerView(Context cnt, AdUnitInfo info, Handler hd) {
      super(cnt);
      this.adUnitInfo = info;
      this.handler = hd;
   }

   public abstract void setUseSmartBanner(int width);

   public int getSmartBannerWidth() {
    return smartBannerWidth;
   }

   public static int getOSVersion() {
   	 return Build.VERSION.SDK_INT;
   }
   
   /**
    * Builds new WRAP_CONTENT layout params whose margins keep the ad clear of the navigation bar
    * and cutout. This happens only on API 28 and up with a smart banner width set; otherwise all
    * margins stay 0.
    */
   public final void applySafeInsets(SmartBannerContainer container, WindowInsets win) {    	   
       // Set the AdView layout parameters
       FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
       
       if(Build.VERSION.SDK_INT >= 28 && smartBannerWidth>0) {
           // Fall back to the root view's insets
           if(win==null) win = container.getRootWindowInsets();
           if(win!=null) {    
	           int iniLL = 0, iniRR = 0, iniBB = 0;
			   // Navigation bar insets are read only on API 30 and up. Below that, only the cutout
			   // counts.
			   if (Build.VERSION.SDK_INT >= 30) {			   
					iniLL = win.getInsets(WindowInsets.Type.navigationBars()).left;
					iniRR = win.getInsets(WindowInsets.Type.navigationBars()).right;
					iniBB = win.getInsets(WindowInsets.Type.navigationBars()).bottom;
				}	           
				
		        
		        DisplayCutout displayCutout = win.getDisplayCutout();
		        if(displayCutout!=null) {
		        	// getBoundingRectLeft and getBoundingRectRight need API 29. Below that, each
		        	// side takes the larger inset wherever the cutout sits.
		        	if(Build.VERSION.SDK_INT >= 29) {
				        // Calculate the minimum Y coordinate for the top of the ad view
				        int rootH = container.getRootViewHeight();
				        // minY is the top of the ad placed above the bottom inset. Example: root
				        // 2400, ad 150 and inset 63 give 2400 - 213 = 2187.
				        int minY = rootH - (Admob.createAd(container.getContext(), smartBannerWidth).getHeightInPixels(container.getContext()) + Math.max(iniBB, displayCutout.getSafeInsetBottom()));				        
				        
				        // Use the cutout's inset on a side only where the cutout reaches down into the ad's area
				        if(displayCutout.getSafeInsetLeft()>=iniLL && displayCutout.getBoundingRectLeft().bottom>=minY) {        	        	
				        	layoutParams.leftMargin = displayCutout.getSafeInsetLeft();
				        } else {	        	
				        	layoutParams.leftMargin = iniLL;
				        }      
				        
				        if(displayCutout.getSafeInsetRight()>=iniRR && displayCutout.getBoundingRectRight().bottom>=minY) {        	        	
				        	layoutParams.rightMargin = displayCutout.getSafeInsetRight();
				        } else {	
				        	layoutParams.rightMargin = iniRR;
				        }
		        	} else {
		        		// Apply the safe insets to the layout parameters
		        		layoutParams.leftMargin = Math.max(iniLL, displayCutout.getSafeInsetLeft());
		        		layoutParams.rightMargin = Math.max(iniRR, displayCutout.getSafeInsetRight());
		        	}
		        	
		        	// The bottom margin is the larger of the navigation bar and cutout insets, not
		        	// their sum.
		        	layoutParams.bottomMargin = Math.max(iniBB, displayCutout.getSafeInsetBottom());
		        } else {
					// No cutout: use the navigation bar insets
					layoutParams.leftMargin = iniLL;
					layoutParams.rightMargin = iniRR;
					layoutParams.bottomMargin = iniBB;
		        }
           }
       }

       // Set the ad view's layout parameters
       setLayoutParams(layoutParams);
   }
}
