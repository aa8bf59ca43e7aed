/*
 * Adds no behaviour of its own; which handler it runs depends only on the first unit's clazz, as
 * in the parent.
 */
package ads.wrapper;

import android.app.Activity;

/**
 * The rewarded counterpart of InterstitialAdView; its units' handlers are AdmobReward.
 */
public final class RewardedAdView extends InterstitialAdView {
   public RewardedAdView(Activity activity, AdUnitInfo[] units, ConsentViewListener listener) {
      super(activity, units, listener);
   }
}
