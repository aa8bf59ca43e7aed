// Stand-in for Google Play services' messaging continuations (outside code): passes the reply bundle on.
package rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class RpcContinuations {
    public static final SuccessContinuation<Bundle, Bundle> CONTINUATION = Tasks::forResult;
}
