// Stand-in for the Play services measurement client (outside code): runs each queued call (LogEventCall log
// event, SetCollectionEnabledCall collection consent) and keeps the results in memory.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementClient {
    /** Events logged so far, oldest first. */
    public final List<LogEventCall> events = new ArrayList<>();
    /** Analytics collection as last set by SetCollectionEnabledCall; null until then. */
    public Boolean collectionEnabled;

    public final void execute(Runnable call) {
        call.run();
    }
}
