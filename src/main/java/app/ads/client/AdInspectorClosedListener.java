package app.ads.client;

import android.os.IInterface;

/**
 * Told when the ad inspector closes; MobileAdsSettingsStub code 16 installs it.
 */
public interface AdInspectorClosedListener extends IInterface {
}
