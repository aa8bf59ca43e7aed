// Stand-in for the measurement SDK's interpreter (outside code): evaluates name references and calls in a scope.
package com.google.android.gms.internal.measurement;

import scope.ScopeNode;

public final class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    public n c(ScopeNode node, n value) {
        if (value instanceof o_2) {
            return node.lookup(((o_2) value).a);
        }
        if (value instanceof m_2) {
            n function = node.lookup(((m_2) value).a);
            if (!(function instanceof f4)) {
                throw new IllegalArgumentException(((m_2) value).a + " is not a function");
            }
            return ((f4) function).a(((m_2) value).b);
        }
        return value;
    }
}
