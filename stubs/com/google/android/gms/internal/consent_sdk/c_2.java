// Stand-in for a UMP consent SDK internal binding (outside code): a node of the provider graph; firstInput is its first input.
package com.google.android.gms.internal.consent_sdk;

import inject.Binding;
import inject.Provider;

public final class c_2 extends Binding {
    public final Object firstInput;

    public c_2(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h) {
        super(0, a, b, c, d, e, f, g, h);
        this.firstInput = a;
    }
}
