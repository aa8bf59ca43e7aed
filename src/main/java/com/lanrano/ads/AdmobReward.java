/*
 * Rewarded-ad handler with the same split as the interstitial one: show starts a load, pause
 * displays the loaded ad once, and onHidden drops it. During display, the show call receives a
 * MultiTypeHandler built with this handler and 5.
 */
package com.lanrano.ads;

import android.app.Activity;
import android.os.Build;

import com.google.android.gms.ads.AdRequest$Builder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.RewardedAdImpl;

import app.versions.MultiTypeHandler;

import ads.wrapper.AdShowHandler;
import ads.wrapper.AdUnitInfo;
import ads.wrapper.BannerView;
import ads.wrapper.InterstitialAdView;
import ads.wrapper.RewardLoadCallback;

public class AdmobReward extends AdShowHandler {
   public RewardedAdImpl rewardedAd;
   public boolean rewardEarned;

   public AdmobReward(AdUnitInfo info, InterstitialAdView host) {
      super(info, host);
   }

   @Override
   public final boolean isReady() {
      // Ready only on API level 14 or later.
      return BannerView.getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
   }

   @Override
   public final void show(Activity activity) {
	  AdRequest$Builder builder = new AdRequest$Builder(4);
	  AdRequest request=new AdRequest(builder);
      // Starts a load through RewardedAdImpl.load; the result goes to RewardLoadCallback, built with this handler
      // and 0.
      RewardedAdImpl.load(activity, adUnitInfo.name, request, new RewardLoadCallback(this,0));
   }

   @Override
   public final void onHidden() {
      this.rewardedAd = null;
   }

   @Override
   public final void pause(Activity activity) {
      if (this.rewardedAd != null) {
         // Both fields are reset around the show call, the flag before it and the ad after it. A
         // second pause without a new load therefore reports code 0.
         this.rewardEarned = false;
         this.rewardedAd.show(activity, new MultiTypeHandler(this,5));
         this.rewardedAd = null;
      } else {
         this.sendMessageWithCode(0, false);
      }

   }
}
