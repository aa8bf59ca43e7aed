// Stand-in for the Play services measurement client (outside code): runs each queued call (c0_2 log
// event, V_2 collection consent) and keeps the results in memory.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
    /** Events logged so far, oldest first. */
    public final List<c0_2> events = new ArrayList<>();
    /** Analytics collection as last set by V_2; null until then. */
    public Boolean collectionEnabled;

    public final void a(Runnable call) {
        call.run();
    }
}
