/*
 * Interstitial handler split across two calls. show starts a load of an interstitial for the ad
 * unit's name, and the result goes to a BannerLoadCallback built with this handler and 0. pause
 * displays a stored interstitial, or reports code 0 with false when none is present.
 */
package com.lanrano.ads;

import adloader.AdLoader;

import com.google.android.gms.ads.AdRequest;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.ads.AdRequest$Builder;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import ads.wrapper.AdShowHandler;
import ads.wrapper.AdUnitInfo;
import ads.wrapper.BannerLoadCallback;
import ads.wrapper.BannerView;
import ads.wrapper.InterstitialAdView;

public class AdmobInt extends AdShowHandler {
   public InterstitialAdImpl interstitial;

   public AdmobInt(AdUnitInfo info, InterstitialAdView host) {
      super(info, host);
   }

   @Override
   public final boolean isReady() {
      // Ready only on API level 14 (Ice Cream Sandwich) or later.
      return BannerView.getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
   }

   @Override
   public final void show(Activity activity) {
	  AdRequest$Builder builder = new AdRequest$Builder(4);
	  AdRequest request=new AdRequest(builder);
      AdLoader.load(activity, adUnitInfo.name, request, new BannerLoadCallback(this,0));
   }

   @Override
   public final void pause(Activity activity) {
      if (this.interstitial != null) {
         this.interstitial.show(activity);
         // Cleared after showing, so the same ad is not shown twice and the next pause without a
         // new one reports code 0.
         this.interstitial = null;
      } else {
         this.sendMessageWithCode(0, false);
      }

   }
}
