// Stand-in for Play Asset Delivery's internal asset-pack binding (outside code): a node of the asset-pack provider graph.
package assets;

import inject.Binding;
import inject.Provider;

public final class AssetProvider extends Binding {
    public AssetProvider(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g) {
        super(0, a, b, c, d, e, f, g);
    }
}
