// Stand-in for Play Asset Delivery internal shared bindings (outside code): inputs of the asset-pack provider graph.
package com.google.android.play.core.assetpacks;

import inject.Binding;

public final class SharedBindings {
    public static final Binding b = new Binding(1);
    public static final Binding c = new Binding(2);
}
