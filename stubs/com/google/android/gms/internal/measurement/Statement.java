// Stand-in for the measurement SDK's parsed statement (outside code): holds the expression it runs.
package com.google.android.gms.internal.measurement;

public final class Statement {
    public final ScriptValue expression;

    public Statement(ScriptValue expression) {
        this.expression = expression;
    }
}
