// Stand-in for Google Mobile Ads' AdSize (outside code): a banner's size in dp.
package adsdk;

import android.content.Context;

public class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize defaultConfig = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean enabled;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
