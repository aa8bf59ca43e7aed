// Stand-in for Google Mobile Ads' AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize
// (outside code): a banner size for a width in dp.
package adutil;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class AdFactory {
    public static AdSize create(Context context, int width, int orientation) {
        // Height is fixed at 50; the SDK computes it from the screen.
        return new AdSize(width, 50);
    }
}
