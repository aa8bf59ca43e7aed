// Stand-in for Guava's completed future (outside code): holds its value.
package com.google.common.util.concurrent;

public final class C_2 {
    public final Object value;

    public C_2(Object value) {
        this.value = value;
    }

    /** A completed future cannot be cancelled. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
