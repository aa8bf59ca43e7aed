// Stand-in for a Play Asset Delivery internal binding (outside code): a node of the asset-pack provider graph.
package com.google.android.play.core.assetpacks;

import inject.Binding;
import inject.Provider;

public final class Q_2 extends Binding {
    public Q_2(Provider a, Provider b, Provider c, int kind) {
        super(kind, a, b, c);
    }
}
