// Stand-in for androidx.lifecycle's LifecycleRegistry (outside code): keeps the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        // Only stores the observer, where the library's registry ignores an observer already added
        // and brings a new one up to the current state.
        observers.add(observer);
    }
}
