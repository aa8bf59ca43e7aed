// Stand-in for Play Asset Delivery's AssetPackManagerFactory (outside code).
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    // Shared inputs of the asset-pack provider graph (androidx.work.impl.model.n).
    public static final inject.Binding FIRST_DEFAULT = new inject.Binding(0), SHARED = new inject.Binding(1), LAST_DEFAULT = new inject.Binding(2);

    /**
     * Each call builds a new manager that reads a local folder, unlike Play Asset Delivery, whose
     * manager fetches packs through the Play Store.
     */
    public static AssetPackManager getInstance(Context context) {
        return new LocalAssetPackManager(context);
    }
}
