// Stand-in for a UMP consent SDK internal binding (outside code): a node of the provider graph, kind picks its role.
package com.google.android.gms.internal.consent_sdk;

import inject.Binding;
import inject.Provider;

public final class r_2 extends Binding {
    public r_2(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, int kind) {
        super(kind, a, b, c, d, e, f, g, h, i);
    }
}
