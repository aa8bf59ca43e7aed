// Stand-in for Play services' status-to-exception helper (outside code).
package clientbase;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusExceptions {
    private StatusExceptions() {
    }

    public static Exception fromStatus(Status status) {
        return new ApiException(status);
    }
}
