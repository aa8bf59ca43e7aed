// Stand-in for Google Play services' messaging executors (outside code): runs continuations on the calling thread.
package rpc;

import java.util.concurrent.Executor;

public final class RpcExecutors {
    public static final Executor EXECUTOR = Runnable::run;
}
