// Stand-in for androidx.work's ConstraintListener (outside code): told the tracked state.
package androidx.work.impl.constraints.controllers;

public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
