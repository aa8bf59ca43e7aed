// Stand-in for Guava's completed future (outside code): holds its value.
package com.google.common.util.concurrent;

public final class CompletedFuture {
    public final Object value;

    public CompletedFuture(Object value) {
        this.value = value;
    }

    /** A completed future cannot be cancelled. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
