/*
 * Builds the ad unit lists once, when the runtime is created, from three string meta-data keys.
 * Each key becomes a one-element array tagged with the view class that serves it. activityCallback
 * starts out null, and the activity sets it afterwards.
 */
package app.setup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanrano.ads.Admob;
import com.lanrano.ads.AdmobInt;
import com.lanrano.ads.AdmobReward;

import ads.wrapper.AdUnitInfo;

/**
 * The configuration the modules share: the ad units, read from the app's manifest meta-data
 * ("ads.banner", "ads.interstitial", "ads.rewarded"; a missing key leaves its list null).
 */
public final class AdsContext {
    public final AdUnitInfo[] bannerUnits;
    public final AdUnitInfo[] interstitialUnits;
    public final AdUnitInfo[] rewardedUnits;
    public Object activityCallback;

    public AdsContext(Context context) {
        Bundle meta = null;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (meta == null) {
            meta = new Bundle();
        }
        this.bannerUnits = units(Admob.class, meta.getString("ads.banner"));
        this.interstitialUnits = units(AdmobInt.class, meta.getString("ads.interstitial"));
        this.rewardedUnits = units(AdmobReward.class, meta.getString("ads.rewarded"));
    }

    private static AdUnitInfo[] units(Class clazz, String id) {
        // An empty string still makes a unit, because only null is skipped. AdsModuleTest relies
        // on this to make a load fail rather than find no unit.
        return id == null ? null : new AdUnitInfo[]{new AdUnitInfo(clazz, id)};
    }
}
