// Stand-in for the Play services measurement service (outside code): holds its session worker.
package com.google.android.gms.measurement.internal;

public class MeasurementService {
    public SessionWorker sessionWorker;

    /** Checks that the component was created. */
    public static void checkCreated(SessionWorker component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
