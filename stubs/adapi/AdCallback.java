// Stand-in for the ads SDK's rewarded-ad callback (outside code): told when the user earns the reward.
package adapi;

public interface AdCallback {
    void onRewardEarned();
}
