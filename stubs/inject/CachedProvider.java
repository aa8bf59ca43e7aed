// Stand-in for the dependency-injection runtime's double-check cache (outside code): asks its source once.
package inject;

public final class CachedProvider implements Provider {
    private Provider source;
    private Object value;

    private CachedProvider(Provider source) {
        this.source = source;
    }

    public static CachedProvider of(Provider source) {
        if (source instanceof CachedProvider) {
            return (CachedProvider) source;
        }
        if (source == null) {
            throw new NullPointerException();
        }
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        // Unlike the runtime's double-check cache, a reentrant get() from source.get() goes
        // undetected here.
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
