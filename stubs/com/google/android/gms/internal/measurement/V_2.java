// Stand-in for the measurement client's "set analytics collection enabled" call (outside code).
package com.google.android.gms.internal.measurement;

public final class V_2 implements Runnable {
    public final h0_2 client;
    public final Boolean enabled;

    public V_2(h0_2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
