// Stand-in for the Mobile Ads SDK's ping settings (outside code): the user agent sent with a ping.
package adsutil;

public final class PingConfig {
    public final String userAgent;

    public PingConfig(String userAgent) {
        this.userAgent = userAgent;
    }
}
