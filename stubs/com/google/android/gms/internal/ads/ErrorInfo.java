// Stand-in for Google Mobile Ads' error (outside code): a message and a code.
package com.google.android.gms.internal.ads;

public final class ErrorInfo {
    public final String message;
    public final int code;

    public ErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
