// Stand-in for Google's datatransport backend discovery service (outside code): its manifest meta-data
// ("backend:<factory class>" -> backend names) lists the transport backends.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
