// Stand-in for Google Mobile Ads' future callback (outside code): g on success, j on failure.
package com.google.android.gms.internal.ads;

public interface Xz {
    void g(Object result);

    void j(Throwable error);
}
