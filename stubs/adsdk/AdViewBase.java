// Stand-in for Google Mobile Ads' AdView (outside code): the banner view the code builds.
package adsdk;

import android.content.Context;

public class AdViewBase extends AdCallbackHolder {
    public AdViewBase(Context context) {
        super(context);
    }
}
