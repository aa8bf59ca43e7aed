// Stand-in for Firebase components' DeferredHandler (outside code): hears the provider once it is bound.
package components;

import inject.Provider;

public interface ProviderHandler {
    void handle(Provider provider);
}
