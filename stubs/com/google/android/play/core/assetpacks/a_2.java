// Stand-in for Play Asset Delivery's AssetPackManager (outside code); F0_2 is the implementation.
package com.google.android.play.core.assetpacks;

public interface a_2 {
}
