// Stand-in for Firebase's delegating scheduled future (outside code): completed once, with k (a value) or l (a failure).
package com.google.firebase.concurrent;

public class h_2 {
    private boolean done;
    public Object value;
    public Throwable failure;

    public synchronized boolean k(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    public synchronized boolean l(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        return true;
    }
}
