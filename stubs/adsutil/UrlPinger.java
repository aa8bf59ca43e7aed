// Stand-in for the Mobile Ads SDK's URL pinger (outside code).
package adsutil;

import com.google.android.gms.ads.internal.util.client.zzt;

public interface UrlPinger {
    zzt e(String url);
}
