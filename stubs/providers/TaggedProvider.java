// Stand-in for a generated dependency-injection binding (outside code): a node of a provider graph, kind picks its role.
package providers;

import inject.Binding;
import inject.Provider;

public final class TaggedProvider extends Binding {
    public TaggedProvider(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, int kind) {
        super(kind, a, b, c, d, e, f);
    }

    public Object provide() {
        return get();
    }
}
