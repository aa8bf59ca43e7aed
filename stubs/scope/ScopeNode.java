// Stand-in for the measurement SDK's variable scope (outside code), which the asset-pack provider graph
// also uses as one of its nodes (built from four providers).
package scope;

import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.Interpreter;

import inject.Binding;
import inject.Provider;

import java.util.HashMap;

public final class ScopeNode extends Binding {
    public final ScopeNode parent;
    public final Interpreter interpreter;
    private final HashMap<String, ScriptValue> values = new HashMap<>();

    public ScopeNode(ScopeNode parent, Interpreter interpreter) {
        super(0);
        this.parent = parent;
        this.interpreter = interpreter;
    }

    public ScopeNode(Provider a, Provider b, Provider c, Provider d) {
        super(1, a, b, c, d);
        this.parent = null;
        this.interpreter = null;
    }

    public ScopeNode derive() {
        return new ScopeNode(this, interpreter);
    }

    public void define(String name, ScriptValue value) {
        values.put(name, value);
    }

    public ScriptValue lookup(String name) {
        for (ScopeNode s = this; s != null; s = s.parent) {
            if (s.values.containsKey(name)) {
                return s.values.get(name);
            }
        }
        throw new IllegalArgumentException(name + " is not defined");
    }
}
