// Stand-in for the measurement client's "log event" call (outside code): records the event in its client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventCall implements Runnable {
    public final MeasurementClient client;
    public final String name;
    public final Bundle params;

    public LogEventCall(MeasurementClient client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(this);
    }
}
