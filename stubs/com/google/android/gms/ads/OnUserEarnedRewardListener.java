// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (outside code): told when the user earns the reward.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    /**
     * Takes no RewardItem, unlike Mobile Ads' callback.
     */
    void onUserEarnedReward();
}
