/*
 * Lets one class stand in for several callback interfaces: kind chooses what each call does, and
 * owner is the object it acts on. As a ConsentViewListener only kind 27 reacts, casting owner to
 * NativeBehaviour and forwarding each view event as a reply. As a provider, get either delegates
 * to owner or returns owner itself.
 */
package app.callbacks;

import ads.wrapper.ConsentViewListener;
import app.bridge.NativeBehaviour;

/**
 * A callback bound to an owner; kind picks the branch. Kind 27 is the rewarded view's listener for
 * the ads module (owner): it answers the game with reply 3 for the load (a1 1 loaded, 2 failed)
 * and reply 4 for the show (a1 1 shown, 2 closed, a2 the code: 1 after an earned reward).
 */
public final class ActivityCallback implements ConsentViewListener, inject.Provider {
    public final Object owner;
    /**
     * For any kind other than 27 every view callback does nothing, and for any kind other than 20
     * get returns owner. So kind 0, as GameNativeActivity creates it, makes get return the
     * activity itself.
     */
    public final int kind;

    public ActivityCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onViewLoaded() {
        switch (this.kind) {
            case 27:
                ((NativeBehaviour) this.owner).sendStatus(3, 0, 1);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewFailed() {
        switch (this.kind) {
            case 27:
                ((NativeBehaviour) this.owner).sendStatus(3, 0, 2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewShown() {
        switch (this.kind) {
            case 27:
                ((NativeBehaviour) this.owner).sendStatus(4, 0, 1);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEvent(int code) {
        switch (this.kind) {
            case 27:
                ((NativeBehaviour) this.owner).sendMessage(4, 0, 2, code, null);
                return;
            default:
                return;
        }
    }

    /**
     * Kinds 20 and 21 are inputs of the asset-pack provider graph (androidx.work.impl.model.n):
     * kind 20 gives the value of the provider it wraps, kind 21 gives its module (the owner).
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 20:
                // The wrapped provider is asked again on every call, and nothing is kept here.
                return ((inject.Provider) this.owner).get();
            default:
                return this.owner;
        }
    }
}
