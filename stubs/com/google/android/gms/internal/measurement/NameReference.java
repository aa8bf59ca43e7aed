// Stand-in for the measurement SDK's name reference (outside code): evaluates to what the scope holds under name.
package com.google.android.gms.internal.measurement;

public final class NameReference extends ScriptValue {
    public final String name;

    public NameReference(String name) {
        this.name = name;
    }
}
