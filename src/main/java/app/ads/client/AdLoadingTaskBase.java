/*
 * Subclasses supply all three paths with untyped results; only createAdWithCallback is given the
 * service proxy to build from.
 */
package app.ads.client;

/**
 * The three ways an ad is obtained: an app-open ad, a local ad loader, or the ads service.
 */
public abstract class AdLoadingTaskBase {
    public abstract Object createAppOpenAd();

    public abstract Object createAdLoader();

    public abstract Object createAdWithCallback(AdServiceProxy instance);
}
