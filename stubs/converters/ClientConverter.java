// Stand-in for Play services' API client builder (outside code): the kind names which client an
// API builds; only the app-shortcuts API (kind 6) is made.
package converters;

public final class ClientConverter {
    public final int kind;

    public ClientConverter(int kind) {
        this.kind = kind;
    }
}
