// Stand-in for Play services' ApiExceptionUtil (outside code): a Status as an ApiException.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiExceptionUtil {
    private ApiExceptionUtil() {
    }

    /**
     * Always gives a plain ApiException in this stub, while Play services gives a
     * ResolvableApiException when the status has a resolution.
     */
    public static Exception fromStatus(Status status) {
        return new ApiException(status);
    }
}
