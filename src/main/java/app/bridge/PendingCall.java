package app.bridge;

/**
 * Pairs an owner with the request type, both fixed at construction.
 */
public final class PendingCall {

    public final int requestType;

    public final ContextBehaviour owner;

    public PendingCall(ContextBehaviour BridgeSink, int i) {
        this.owner = BridgeSink;
        this.requestType = i;
    }
}
