// Stand-in for Google Mobile Ads' AdView (outside code): the banner view the code builds.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
