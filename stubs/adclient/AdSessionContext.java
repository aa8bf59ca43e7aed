// Stand-in for the ads SDK's OMID ad session context (outside code): its owner and kind.
package adclient;

public final class AdSessionContext {
    public final Object owner;
    public final int kind;

    public AdSessionContext(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
