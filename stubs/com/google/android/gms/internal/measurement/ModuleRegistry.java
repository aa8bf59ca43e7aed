// Stand-in for the measurement SDK's module registry (outside code): modules by name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class ModuleRegistry {
    public final int kind;
    public final HashMap<String, ScriptValue> modules = new HashMap<>();

    public ModuleRegistry(int kind) {
        this.kind = kind;
    }
}
