// Stand-in for androidx.work's Processor (outside code): its execution listeners and their lock.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

public class Processor {
    public final Object lock = new Object();
    public final List<ExecutionListener> outerListeners = new ArrayList<>();
}
