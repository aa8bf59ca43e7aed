// Stand-in for a Play services measurement runnable (outside code), of which the plug-in uses one
// kind: 12, ConsentBehaviour's consent timeout.
package com.google.android.gms.measurement.internal;

import app.bridge.ConsentBehaviour;

public final class ConsentTimeoutRunnable implements Runnable {
    public final Object owner;
    public final boolean b;
    public final Object answered;
    public final int kind;

    public ConsentTimeoutRunnable(Object owner, boolean b, Object answered, int kind) {
        this.owner = owner;
        this.b = b;
        this.answered = answered;
        this.kind = kind;
    }

    /**
     * Kind 12: when neither update listener has set the shared flag, consent stops holding
     * full-screen shows, the game hears a failed consent (6, -1) and held shows are replayed.
     */
    @Override
    public void run() {
        ConsentBehaviour owner = (ConsentBehaviour) this.owner;
        if (!((boolean[]) this.answered)[0]) {
            owner.pendingShow = false;
            owner.sendStatus(6, 0, -1);
            ConsentBehaviour.hideOverlays(owner);
        }
    }
}
