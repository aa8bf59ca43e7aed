// Stand-in for androidx.work's ExecutionListener (outside code): told when a work has run.
package androidx.work.impl;

import androidx.work.impl.model.j_2;

public interface c_2 {
    void b(j_2 id, boolean needsReschedule);
}
