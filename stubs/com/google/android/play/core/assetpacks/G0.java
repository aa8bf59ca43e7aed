// Stand-in for a Play Asset Delivery internal binding (outside code): a node of the asset-pack provider graph.
package com.google.android.play.core.assetpacks;

import inject.Binding;
import inject.Provider;

public final class G0 extends Binding {
    public G0(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, Provider j) {
        super(0, a, b, c, d, e, f, g, h, i, j);
    }
}
