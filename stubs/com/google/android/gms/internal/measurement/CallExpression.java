// Stand-in for the measurement SDK's call expression (outside code): calls the function the scope holds under function with args.
package com.google.android.gms.internal.measurement;

public final class CallExpression extends ScriptValue {
    public final String function;
    public final String[] args;

    public CallExpression(String function, String... args) {
        this.function = function;
        this.args = args;
    }
}
