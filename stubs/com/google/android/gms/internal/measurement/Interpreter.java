// Stand-in for the measurement SDK's interpreter (outside code): evaluates name references and calls in a scope.
package com.google.android.gms.internal.measurement;

import scope.ScopeNode;

public final class Interpreter {
    public final int kind;

    public Interpreter(int kind) {
        this.kind = kind;
    }

    public ScriptValue evaluate(ScopeNode node, ScriptValue value) {
        if (value instanceof NameReference) {
            return node.lookup(((NameReference) value).name);
        }
        if (value instanceof CallExpression) {
            ScriptValue function = node.lookup(((CallExpression) value).function);
            if (!(function instanceof RequireFunction)) {
                throw new IllegalArgumentException(((CallExpression) value).function + " is not a function");
            }
            return ((RequireFunction) function).call(((CallExpression) value).args);
        }
        return value;
    }
}
