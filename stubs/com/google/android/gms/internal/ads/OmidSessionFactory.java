// Stand-in for the ads SDK's OMID session factory (outside code): gives a completed future holding the session context.
package com.google.android.gms.internal.ads;

import adclient.AdSessionContext;

import com.google.common.util.concurrent.CompletedFuture;

public final class OmidSessionFactory {
    public static final OmidSessionFactory INSTANCE = new OmidSessionFactory();

    public CompletedFuture create(AdSessionContext context) {
        return new CompletedFuture(context);
    }
}
