// Stand-in for Firebase components' OptionalProvider (outside code): a provider bound later (delegate stays EMPTY until then) and the handler waiting for it.
package components;

import inject.Provider;

public final class DeferredProvider {
    public static final Provider EMPTY = () -> null;

    public volatile Provider delegate = EMPTY;
    public ProviderHandler handler;

    public DeferredProvider(ProviderHandler handler) {
        this.handler = handler;
    }
}
