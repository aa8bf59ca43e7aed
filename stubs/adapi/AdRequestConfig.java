// Stand-in for the ads SDK's ad request (outside code): the request parameters a query is built from.
package adapi;

public final class AdRequestConfig {
    public final Object params;

    public AdRequestConfig(Object params) {
        this.params = params;
    }
}
