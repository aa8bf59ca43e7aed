/*
 * Fetches module 1 from the runtime, marks it visible and asks it to refresh its views. kind is
 * stored, but run does the same work for every kind.
 */
package app.runnables;

import com.nosixfive.anative.ANative;

import app.bridge.ConsentBehaviour;

/**
 * Work for the plug-in's runtime; kind picks the work. Kind 24 runs once the ads SDK has started:
 * the ads module becomes visible and its views get the consent outcome.
 */
public final class NativeRunnable implements Runnable {
    public final ANative anative;
    public final int kind;

    public NativeRunnable(ANative anative, int kind) {
        this.anative = anative;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // ANative registers ConsentBehaviour under id 1. The cast fails if another module holds
        // that id.
        ConsentBehaviour ads = (ConsentBehaviour) this.anative.getModule(1);
        ads.visible = true;
        ads.refreshViews(false);
    }
}
