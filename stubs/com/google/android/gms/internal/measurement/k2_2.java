// Stand-in for the measurement SDK's module registry (outside code): modules by name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class k2_2 {
    public final int kind;
    public final HashMap<String, n> a = new HashMap<>();

    public k2_2(int kind) {
        this.kind = kind;
    }
}
