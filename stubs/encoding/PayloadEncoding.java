// Stand-in for Google's datatransport encoding (outside code): names how an event's payload is encoded.
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
