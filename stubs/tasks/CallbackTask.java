// Stand-in for an ads SDK callback runnable (outside code), of which the plug-in uses one kind: 1,
// AdsInitListener's "initialization complete", which runs the listener's DispatchTask.
package tasks;

import ads.wrapper.AdsInitListener;

public final class CallbackTask implements Runnable {
    public final Object owner;
    public final int kind;

    public CallbackTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AdsInitListener) this.owner).callback.run();
    }
}
