// Stand-in for the dependency-injection runtime's delegate factory (outside code): stands for a
// provider that is bound after the providers that need it are built.
package inject;

public final class DelegateProvider implements Provider {
    public Provider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
