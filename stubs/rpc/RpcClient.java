// Stand-in for Google Play services' messaging RPC client (outside code): keeps each request bundle in
// memory and answers it with an empty bundle, as a service with nothing to report.
package rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class RpcClient {
    public final List<Bundle> sent = new ArrayList<>();

    public Task<Bundle> send(Bundle request) {
        sent.add(request);
        return Tasks.forResult(new Bundle());
    }
}
