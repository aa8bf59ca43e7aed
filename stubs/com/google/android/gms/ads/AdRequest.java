// Stand-in for Google Mobile Ads' AdRequest (outside code): a request built from its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public final AdRequest$Builder builder;

    public AdRequest(AdRequest$Builder builder) {
        this.builder = builder;
    }
}
