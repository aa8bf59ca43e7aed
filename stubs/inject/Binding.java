// Stand-in for a generated dependency-injection binding (outside code): a node of a provider graph
// that keeps the providers it depends on (unresolved, so cycles through a DelegateProvider hold)
// and is itself the value it provides.
package inject;

public class Binding implements Provider {
    public final int kind;
    public final Object[] deps;

    public Binding(int kind, Object... deps) {
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public Object get() {
        return this;
    }
}
