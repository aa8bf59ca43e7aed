// Stand-in for Firebase components' LazySet (outside code): providers wait in pending until values exists.
package com.google.firebase.components;

import inject.Provider;

import java.util.HashSet;
import java.util.Set;

public final class LazySet {
    public final Set<Provider> pending = new HashSet<>();
    public volatile Set<Object> values;
}
