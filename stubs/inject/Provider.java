// Stand-in for the dependency-injection runtime's Provider (outside code): hands out one value.
package inject;

public interface Provider {
    Object get();
}
