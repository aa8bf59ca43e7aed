// Stand-in for Google Play services Tasks (outside code): maps a successful result to a new task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
