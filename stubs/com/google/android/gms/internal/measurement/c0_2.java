// Stand-in for the measurement client's "log event" call (outside code): records the event in its client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class c0_2 implements Runnable {
    public final h0_2 client;
    public final String name;
    public final Bundle params;

    public c0_2(h0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(this);
    }
}
