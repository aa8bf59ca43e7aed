// Stand-in for a mediation adapter's banner (outside code): the banner view and the container it sits in.
package mediation;

import android.view.View;
import android.view.ViewGroup;

public class BannerHolder {
    public ViewGroup container;
    public View adView;
}
