// Stand-in for Google's datatransport destination (outside code): where sent events go.
package destination;

public final class LogDestination {
    public static final LogDestination DEFAULT = new LogDestination("cct");

    public final String name;

    public LogDestination(String name) {
        this.name = name;
    }
}
