// Stand-in for the measurement SDK's "require" function (outside code): returns the module registered under a name.
package com.google.android.gms.internal.measurement;

public final class RequireFunction extends ScriptValue {
    public final ModuleRegistry modules;

    public RequireFunction(ModuleRegistry modules) {
        this.modules = modules;
    }

    public ScriptValue call(String... args) {
        ScriptValue module = args.length == 1 ? modules.modules.get(args[0]) : null;
        if (module == null) {
            throw new IllegalArgumentException("require: unknown module");
        }
        return module;
    }
}
