// Stand-in for the UMP SDK's component handle (outside code): what a consent component factory builds from its source.
package consent;

public final class ConsentHandle {
    public final Object source;
    public final int kind;

    public ConsentHandle(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
