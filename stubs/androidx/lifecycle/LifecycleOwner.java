// Stand-in for androidx.lifecycle's LifecycleOwner (outside code).
package androidx.lifecycle;

public interface LifecycleOwner {
}
