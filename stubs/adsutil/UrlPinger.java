// Stand-in for the Mobile Ads SDK's URL pinger (outside code): ping(url) sends a ping and gives its result.
package adsutil;

import com.google.android.gms.ads.internal.util.client.PingResult;

public interface UrlPinger {
    PingResult ping(String url);
}
