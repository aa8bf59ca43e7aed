// Stand-in for androidx.work's ConstraintTracker (outside code): the state its listeners are told.
package tracking;

public class StateTracker {
    public volatile Object currentState;
}
