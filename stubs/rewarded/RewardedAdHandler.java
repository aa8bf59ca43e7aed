// Stand-in for the ads SDK's rewarded ad (outside code): its reward listener.
package rewarded;

public class RewardedAdHandler {
    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
