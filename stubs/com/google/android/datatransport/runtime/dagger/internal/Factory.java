// Stand-in for datatransport's dagger Factory (outside code): a provider.
package com.google.android.datatransport.runtime.dagger.internal;

/**
 * Not generic, unlike dagger's Factory<T>.
 */
public interface Factory {
    Object get();
}
