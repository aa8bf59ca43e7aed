// Stand-in for Google Mobile Ads' AdLoadCallback (outside code): a full-screen ad's load result.
package loading;

import adsdk.LoadError;

public abstract class LoadResultCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
