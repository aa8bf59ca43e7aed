// Stand-in for the ads SDK's loaded ad (outside code): a placeholder ad object.
package loadedads;

public class LoadedAd {
}
