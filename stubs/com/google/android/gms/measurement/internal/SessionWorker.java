// Stand-in for a Play services measurement session worker (outside code): endSession() ends its session.
package com.google.android.gms.measurement.internal;

public class SessionWorker {
    public boolean ended;

    public void endSession() {
        ended = true;
    }
}
