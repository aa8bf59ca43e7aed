package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.AdManagerCreator;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdLoadingTask extends AdLoadingTaskBase {
    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final IAdapterCreator requestInfo;
    public final AdLoaderFactory loaderFactory;

    /**
     * Only loaderFactory is checked for null, failing here rather than in createAdLoader. The
     * context, adSize, adUnitId and requestInfo are stored as given and may be null.
     */
    public AdLoadingTask(AdLoaderFactory loaderFactory, Context context, AdSizeParcel adSize, String adUnitId, IAdapterCreator requestInfo) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
        Objects.requireNonNull(loaderFactory);
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Object createAppOpenAd() {
        AdLoaderFactory.reportAdEvent(this.context, "app_open");
        return new AppOpenAdHolder();
    }

    @Override
    public final Object createAdLoader() {
        // Throws ClassCastException if loaderFactory.factory is not an AdManagerCreator.
        return ((AdManagerCreator) this.loaderFactory.factory).newAdManager(this.context, this.adSize, this.adUnitId, this.requestInfo, 4);
    }

    @Override
    public final Object createAdWithCallback(AdServiceProxy instance) {
        return instance.loadAd(new ObjectWrapper(this.context), this.adSize, this.adUnitId, this.requestInfo, 253830000);
    }
}
