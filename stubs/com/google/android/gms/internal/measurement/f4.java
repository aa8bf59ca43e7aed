// Stand-in for the measurement SDK's "require" function (outside code): returns the module registered under a name.
package com.google.android.gms.internal.measurement;

public final class f4 extends n {
    public final k2_2 a;

    public f4(k2_2 modules) {
        this.a = modules;
    }

    public n a(String... args) {
        n module = args.length == 1 ? a.a.get(args[0]) : null;
        if (module == null) {
            throw new IllegalArgumentException("require: unknown module");
        }
        return module;
    }
}
