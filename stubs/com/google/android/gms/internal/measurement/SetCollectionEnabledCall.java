// Stand-in for the measurement client's "set analytics collection enabled" call (outside code).
package com.google.android.gms.internal.measurement;

public final class SetCollectionEnabledCall implements Runnable {
    public final MeasurementClient client;
    public final Boolean enabled;

    public SetCollectionEnabledCall(MeasurementClient client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
