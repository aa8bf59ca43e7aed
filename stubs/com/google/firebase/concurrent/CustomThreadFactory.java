// Stand-in for Firebase's custom thread factory (outside code): the threads' priority and their StrictMode policy or null.
package com.google.firebase.concurrent;

import android.os.StrictMode;

/**
 * Unlike Firebase's ThreadFactory, this makes no threads.
 */
public final class CustomThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy strictModePolicy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.strictModePolicy = policy;
    }
}
