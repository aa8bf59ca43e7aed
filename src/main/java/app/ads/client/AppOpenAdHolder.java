package app.ads.client;

/**
 * The placeholder app-open ad that AdLoadingTask hands out; it is reported as the app_open event.
 */
public final class AppOpenAdHolder {
}
