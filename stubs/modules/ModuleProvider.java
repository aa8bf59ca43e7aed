// Stand-in for Play Asset Delivery's internal module binding (outside code): a node of the asset-pack provider graph.
package modules;

import inject.Binding;
import inject.Provider;

public final class ModuleProvider extends Binding {
    public ModuleProvider(Provider module) {
        super(0, module);
    }
}
