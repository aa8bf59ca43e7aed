// Stand-in for a dagger Provider (outside code).
package di;

public interface InstanceSource {
    Object get();
}
