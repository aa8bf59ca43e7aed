// Stand-in for Google Mobile Ads' background query task (outside code): runs the query generator off the calling thread.
package query;

import android.content.Context;

import adapi.AdRequestConfig;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.QueryInfoGenerator;

public final class QueryTask implements Runnable {
    private final Context context;
    private final AdFormat format;
    private final AdRequestConfig request;
    private final QueryInfoGenerationCallback callback;
    private final int kind;

    public QueryTask(Context context, AdFormat format, AdRequestConfig request, QueryInfoGenerationCallback callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new QueryInfoGenerator(context, format, request.params, kind).generate(callback);
    }
}
