// Stand-in for the ads SDK's ad slot (outside code): the id a loaded ad is cached under.
package adslots;

public final class AdSlot {
    public final String id;

    public AdSlot(String id) {
        this.id = id;
    }
}
