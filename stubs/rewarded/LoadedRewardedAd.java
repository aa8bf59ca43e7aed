// Stand-in for the ads SDK's loaded rewarded ad (outside code): a placeholder ad object.
package rewarded;

public class LoadedRewardedAd {
}
