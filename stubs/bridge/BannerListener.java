// Stand-in for a second mediation adapter (bridge)'s banner listener (outside code): its banner and the platform listener.
package bridge;

import mediationapi.AdEventListener;

public class BannerListener {
    public final BannerHolder holder;
    public final AdEventListener listener;

    public BannerListener(BannerHolder holder, AdEventListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
