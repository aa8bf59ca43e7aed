/*
 * Pairs an owning ContextBehaviour with a request type and does no work itself.
 */
package app.bridge;

public final class PendingCall {

    public final int requestType;

    public final ContextBehaviour owner;

    public PendingCall(ContextBehaviour owner, int requestType) {
        this.owner = owner;
        this.requestType = requestType;
    }
}
