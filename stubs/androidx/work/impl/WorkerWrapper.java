// Stand-in for androidx.work's WorkerWrapper (outside code): future is the worker's result future.
package androidx.work.impl;

import androidx.work.impl.utils.futures.SettableFuture;

public class WorkerWrapper {
    public final SettableFuture future = new SettableFuture();
}
