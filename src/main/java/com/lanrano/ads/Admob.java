/*
 * Banner wrapper subclassing BannerView that adds a static size helper and stores the smart-banner
 * flag and width in base-class fields.
 */
package com.lanrano.ads;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

import adutil.AdFactory;

import android.content.Context;
import android.os.Handler;

import ads.wrapper.AdUnitInfo;
import ads.wrapper.BannerView;

public class Admob extends BannerView {
   public static Handler initHandler;
   public AdView adState;

   public Admob(Context context, AdUnitInfo info, Handler handler) {
      super(context, info, handler);
   }

   public void setNPA(boolean value) {
   }
   
   /**
    * Builds a size through AdFactory.create, passing the given width and 0 as the third argument,
    * and marks it enabled before returning it.
    */
   public static AdSize createAd(Context context, int width){
	    AdSize adConfig = AdFactory.create(context, width, 0);
  		adConfig.enabled=true;
  		return adConfig;
  		
   }

   @Override
   public void setUseSmartBanner(final int width) {
      // Only records the flag and width; loadBannerAd sizes the ad from them.
      smartBanner = true;
      smartBannerWidth = width;
   }
   
}
