// Stand-in for androidx.work's Processor (outside code): its execution listeners and their lock.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final Object k = new Object();
    public final List<c_2> j = new ArrayList<>();
}
