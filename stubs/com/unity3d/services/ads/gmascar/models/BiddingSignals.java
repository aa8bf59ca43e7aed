// Stand-in for Unity Ads' bidding signals (outside code).
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
