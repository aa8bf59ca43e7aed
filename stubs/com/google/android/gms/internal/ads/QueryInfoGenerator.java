// Stand-in for Google Mobile Ads' query-info generator (outside code): makes a query string on this machine and hands it to the callback.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

import java.util.UUID;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoGenerator {
    private final AdFormat format;
    private final Object params;

    public QueryInfoGenerator(Context context, AdFormat format, Object params, int kind) {
        this.format = format;
        this.params = params;
    }

    public void generate(QueryInfoGenerationCallback callback) {
        if (format == null) {
            callback.onFailure("No ad format");
            return;
        }
        callback.onSuccess(format.name().toLowerCase() + ":" + UUID.randomUUID() + (params == null ? "" : ":" + params));
    }
}
