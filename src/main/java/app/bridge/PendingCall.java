package app.bridge;

/**
 * Pairs an owner with the request type, both fixed at construction.
 */
public final class PendingCall {

    public final int requestType;

    public final BridgeSink owner;

    public PendingCall(BridgeSink BridgeSink, int i) {
        this.owner = BridgeSink;
        this.requestType = i;
    }
}
