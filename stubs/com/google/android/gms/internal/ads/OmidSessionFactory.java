// Stand-in for the ads SDK's OMID session factory (outside code): gives a completed future holding the session context.
package com.google.android.gms.internal.ads;

import adclient.AdSessionContext;

import com.google.common.util.concurrent.C_2;

public final class OmidSessionFactory {
    public static final OmidSessionFactory INSTANCE = new OmidSessionFactory();

    public C_2 create(AdSessionContext context) {
        return new C_2(context);
    }
}
