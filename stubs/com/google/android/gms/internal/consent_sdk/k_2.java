// Stand-in for a UMP consent SDK internal component (outside code): built from its module and a w_2 dependency.
package com.google.android.gms.internal.consent_sdk;

import app.versions.MultiTypeHandler;

public final class k_2 {
    public final MultiTypeHandler module;
    public final w_2 dependency;

    public k_2(MultiTypeHandler module, w_2 dependency) {
        this.module = module;
        this.dependency = dependency;
    }
}
