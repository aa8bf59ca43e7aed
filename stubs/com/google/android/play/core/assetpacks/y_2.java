// Stand-in for a Play Asset Delivery internal binding (outside code): a node of the asset-pack provider graph.
package com.google.android.play.core.assetpacks;

import inject.Binding;
import inject.Provider;

public final class y_2 extends Binding {
    public y_2(Provider a, Provider b) {
        super(0, a, b);
    }
}
