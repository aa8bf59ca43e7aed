// Stand-in for Firebase's delegating scheduled future (outside code): completed once, with set (a value) or setException (a failure).
package com.google.firebase.concurrent;

public class DelegatingScheduledFuture {
    private boolean done;
    public Object value;
    public Throwable failure;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        return true;
    }
}
