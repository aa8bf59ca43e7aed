/*
 * stopWork locks the map itself, so calls from several threads do not interleave. Stopping the
 * same token twice keeps only the later reason.
 */
package androidx.work.impl.model;

import androidx.work.impl.StartStopToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Stops work by its start token; each stopped token is kept with the reason it was stopped for.
 */
public class WorkLauncher {
    public final Map<StartStopToken, Integer> stopped = new HashMap<>();

    public void stopWork(StartStopToken token, int reason) {
        synchronized (this.stopped) {
            this.stopped.put(token, reason);
        }
    }
}
