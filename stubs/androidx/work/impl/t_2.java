// Stand-in for androidx.work's WorkerWrapper (outside code): q is the worker's result future.
package androidx.work.impl;

import androidx.work.impl.utils.futures.i_2;

public class t_2 {
    public final i_2 q = new i_2();
}
