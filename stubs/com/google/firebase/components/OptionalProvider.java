// Stand-in for Firebase components' OptionalProvider (outside code): a provider bound later (delegate stays EMPTY until then) and the handler waiting for it.
package com.google.firebase.components;

import components.ProviderHandler;

import inject.Provider;

public final class OptionalProvider {
    public static final Provider EMPTY = () -> null;

    public volatile Provider delegate = EMPTY;
    public ProviderHandler handler;

    public OptionalProvider(ProviderHandler handler) {
        this.handler = handler;
    }
}
