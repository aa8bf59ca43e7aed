// Stand-in for Google Mobile Ads' BaseAdView (outside code): a banner view; a load posts its
// result to the listener on the main looper (an empty ad unit id fails it).
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

public class AdCallbackHolder extends FrameLayout {
    public BannerSize adSize;
    public String adUnitId;
    public BaseAdListener adListener;
    public boolean paused;
    public boolean destroyed;

    public AdCallbackHolder(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    public void setAdListener(BaseAdListener listener) {
        this.adListener = listener;
    }

    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BaseAdListener listener = this.adListener;
            if (listener == null || destroyed) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(new LoadError(1, "Ad unit id is empty."));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public void destroy() {
        this.destroyed = true;
    }
}
