// Stand-in for a Play Asset Delivery internal binding (outside code): a node of the asset-pack provider graph.
package com.google.android.play.core.assetpacks;

import inject.Binding;
import inject.Provider;

public final class N extends Binding {
    public N(Provider a, int kind) {
        super(kind, a);
    }
}
