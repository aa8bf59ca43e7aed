// Stand-in for the ads SDK's load request (outside code): the cache, slot and ad of one load.
package loading;

public final class LoadRequest {
    public final Object cache;
    public final Object slot;
    public final Object ad;

    public LoadRequest(Object cache, Object slot, Object ad) {
        this.cache = cache;
        this.slot = slot;
        this.ad = ad;
    }
}
