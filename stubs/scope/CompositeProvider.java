// Stand-in for Play Asset Delivery's internal composite binding (outside code): a node of the asset-pack provider graph.
package scope;

import inject.Binding;
import inject.Provider;

public final class CompositeProvider extends Binding {
    public CompositeProvider(Provider a, Provider b, Provider c, Provider d, Provider e) {
        super(0, a, b, c, d, e);
    }
}
