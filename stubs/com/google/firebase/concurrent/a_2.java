// Stand-in for Firebase's custom thread factory (outside code): c is the threads' priority, d their StrictMode policy or null.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public final class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
