// Stand-in for the ads SDK wrapper's dispatch task (outside code); kind picks the work. Kind 8
// (posted by SmartBannerContainer.onAttachedToWindow) gives the container the banner view built
// from the AdUnitInfo's class and starts its load; as that banner's handler callback it shows the
// banner on message 4 (loaded) when the container is to be visible.
package dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ads.wrapper.AdUnitInfo;
import ads.wrapper.BannerView;
import ads.wrapper.SmartBannerContainer;

public final class DispatchTask implements Runnable, Handler.Callback {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8: {
                SmartBannerContainer container = (SmartBannerContainer) this.target;
                AdUnitInfo info = (AdUnitInfo) this.arg;
                try {
                    container.bannerView = (BannerView) info.clazz.getConstructor(Context.class, AdUnitInfo.class, Handler.class)
                            .newInstance(container.getContext(), info, new Handler(Looper.getMainLooper(), this));
                } catch (ReflectiveOperationException e) {
                    return;
                }
                container.loadBannerAd();
                return;
            }
            case 4:
                // The ads SDK start has completed (AdsInitListener): tell the success listener.
                ((com.google.android.gms.tasks.OnSuccessListener) this.target).onSuccess(this.arg);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 8: {
                SmartBannerContainer container = (SmartBannerContainer) this.target;
                if (msg.what == 4) {
                    container.ready = true;
                    if (container.visible) {
                        container.showBanner();
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
