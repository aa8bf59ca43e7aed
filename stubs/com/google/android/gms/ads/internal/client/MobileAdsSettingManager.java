// Stand-in for the Mobile Ads SDK's settings service (outside code): keeps the settings it is
// given and answers the getters from them; there are no mediation adapters and no ad inspector.
package com.google.android.gms.ads.internal.client;

import app.ads.client.AdInspectorClosedListener;
import app.ads.client.MobileAdsSettingsStub;
import app.ads.client.SizeRecord;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.IInitializationCallback;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public class MobileAdsSettingManager extends MobileAdsSettingsStub {
    public boolean initialized;
    public float appVolume = 1.0f;
    public boolean appMuted;
    public String appId;
    public String versionOverride;
    public IObjectWrapper appInfoHandle;
    public String appInfo;
    public IObjectWrapper customContextHandle;
    public String customContext;
    public IAdapterCreator inspectorConfig;
    public final List<IInitializationCallback> initializationCallbacks = new ArrayList<>();
    public SizeRecord size;
    public AdInspectorClosedListener closedListener;
    public boolean debugLogging;
    public String appPackage;

    @Override
    public void initialize() {
        this.initialized = true;
    }

    @Override
    public void setAppVolume(float volume) {
        this.appVolume = volume;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void setAppMuted(boolean muted) {
        this.appMuted = muted;
    }

    @Override
    public void setAppInfo(IObjectWrapper handle, String info) {
        this.appInfoHandle = handle;
        this.appInfo = info;
    }

    @Override
    public void setCustomContext(IObjectWrapper handle, String context) {
        this.customContextHandle = handle;
        this.customContext = context;
    }

    @Override
    public float getAppVolume() {
        return this.appVolume;
    }

    @Override
    public boolean isAppMuted() {
        return this.appMuted;
    }

    @Override
    public String getVersionString() {
        return this.versionOverride != null ? this.versionOverride : "";
    }

    @Override
    public void setVersionOverride(String version) {
        this.versionOverride = version;
    }

    @Override
    public void setInspectorConfig(IAdapterCreator config) {
        this.inspectorConfig = config;
    }

    @Override
    public void addInitializationCallback(IInitializationCallback callback) {
        this.initializationCallbacks.add(callback);
    }

    @Override
    public List getStatusList() {
        return new ArrayList<>();
    }

    @Override
    public void setSize(SizeRecord size) {
        this.size = size;
    }

    @Override
    public void openAdInspector() {
    }

    @Override
    public void setAdInspectorClosedListener(AdInspectorClosedListener listener) {
        this.closedListener = listener;
    }

    @Override
    public void setDebugLogging(boolean enabled) {
        this.debugLogging = enabled;
    }

    @Override
    public void setAppPackage(String packageName) {
        this.appPackage = packageName;
    }
}
