// Stand-in for a Play services measurement component interface (outside code): the accessors AbstractStore implements.
package com.google.android.gms.measurement.internal;

import android.content.Context;

import services.ServiceHandle;

public interface x0_2 {
    W a();

    SessionWorker sessionWorker();

    com.google.android.gms.ads.internal.overlay.GamesCall gamesCall();

    Context context();

    ServiceHandle serviceHandle();
}
