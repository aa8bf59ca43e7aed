// Stand-in for the ads SDK's OMID session factory (outside code): gives a completed future holding the session context.
package com.google.android.gms.internal.ads;

import adclient.AdSessionContext;

import com.google.common.util.concurrent.CompletedFuture;

public final class Be {
    public static final Be a = new Be();

    public CompletedFuture a(AdSessionContext context) {
        return new CompletedFuture(context);
    }
}
