// Stand-in for Play services' API feature (outside code): a feature name and version that a
// service client says it needs.
package apibase;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
