// Stand-in for Google Mobile Ads' AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize
// (outside code): a banner size for a width in dp.
package adutil;

import android.content.Context;

import adsdk.BannerSize;

public final class AdFactory {
    public static BannerSize create(Context context, int width, int orientation) {
        return new BannerSize(width, 50);
    }
}
