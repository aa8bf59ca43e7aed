// Stand-in for the measurement SDK's number value (outside code).
package com.google.android.gms.internal.measurement;

public final class NumberValue extends ScriptValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }
}
