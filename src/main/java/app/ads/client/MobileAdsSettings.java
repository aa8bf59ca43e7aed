/*
 * Most methods take their arguments and return nothing. getAppVolume, isAppMuted, getVersionString
 * and getStatusList are the ones whose return values answer the call.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.IInitializationCallback;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The Mobile Ads settings that MobileAdsSettingsStub answers calls with, one method per
 * transaction code.
 */
public interface MobileAdsSettings {
    void initialize();

    void setAppVolume(float volume);

    void setAppId(String appId);

    void setAppMuted(boolean muted);

    void setAppInfo(IObjectWrapper handle, String info);

    void setCustomContext(IObjectWrapper handle, String context);

    float getAppVolume();

    boolean isAppMuted();

    String getVersionString();

    void setVersionOverride(String version);

    void setInspectorConfig(IAdapterCreator config);

    void addInitializationCallback(IInitializationCallback callback);

    /**
     * The list is raw, so its element type is not checked at compile time.
     */
    List getStatusList();

    /**
     * Receives the SizeRecord that code 14 carries, so width and height arrive together in one
     * record.
     */
    void setSize(SizeRecord size);

    void openAdInspector();

    void setAdInspectorClosedListener(AdInspectorClosedListener listener);

    void setDebugLogging(boolean enabled);

    void setAppPackage(String packageName);
}
