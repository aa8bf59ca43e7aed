// Stand-in for androidx.work's ConstraintListener (outside code): told the tracked state.
package androidx.work.impl.constraints.controllers;

public interface b_2 {
    void a(Object state);
}
