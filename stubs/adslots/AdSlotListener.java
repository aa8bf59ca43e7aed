// Stand-in for the ads SDK's slot load listener (outside code).
package adslots;

public interface AdSlotListener {
    void onAdLoaded();
}
