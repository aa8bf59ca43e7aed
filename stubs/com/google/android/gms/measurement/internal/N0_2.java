// Stand-in for a Play services measurement runnable (outside code), of which the plug-in uses one
// kind: 12, ConsentBehaviour's consent timeout.
package com.google.android.gms.measurement.internal;

import app.bridge.ConsentBehaviour;

public final class N0_2 implements Runnable {
    public final Object a;
    public final boolean b;
    public final Object c;
    public final int kind;

    public N0_2(Object a, boolean b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    /**
     * Kind 12: when neither update listener has set the shared flag, consent stops holding
     * full-screen shows, the game hears a failed consent (6, -1) and held shows are replayed.
     */
    @Override
    public void run() {
        ConsentBehaviour owner = (ConsentBehaviour) this.a;
        if (!((boolean[]) this.c)[0]) {
            owner.pendingShow = false;
            owner.sendStatus(6, 0, -1);
            ConsentBehaviour.hideOverlays(owner);
        }
    }
}
