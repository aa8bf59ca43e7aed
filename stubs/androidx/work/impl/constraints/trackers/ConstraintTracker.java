// Stand-in for androidx.work's ConstraintTracker (outside code): the state its listeners are told.
package androidx.work.impl.constraints.trackers;

public class ConstraintTracker {
    public volatile Object currentState;
}
