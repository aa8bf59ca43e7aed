// Stand-in for Unity Ads' bidding manager (outside code): signalsReady keeps the signals that arrived, signalsFailed the failure message.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public BiddingSignals signals;
    public String failure;

    public static void signalsReady(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }

    public static void signalsFailed(BiddingBaseManager manager, String message) {
        manager.failure = message;
    }
}
