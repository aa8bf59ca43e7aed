// Stand-in for androidx.work's SettableFuture (outside code): set once with a value, from another future, or cancelled (a holds an a_2).
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.C_2;

public class i_2 {
    public volatile Object a;
    private boolean done;

    public synchronized boolean j(Object value) {
        if (done) {
            return false;
        }
        done = true;
        a = value;
        return true;
    }

    /** Takes the other future's value; when this one is already cancelled the other is cancelled too. */
    public boolean l(C_2 future) {
        if (a instanceof a_2) {
            future.cancel(((a_2) a).a);
            return false;
        }
        return j(future.value);
    }

    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) {
            return false;
        }
        done = true;
        a = new a_2(mayInterruptIfRunning);
        return true;
    }
}
