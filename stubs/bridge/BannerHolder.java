// Stand-in for a second mediation adapter (bridge)'s banner (outside code): the banner view and the container it sits in.
package bridge;

import android.view.View;
import android.view.ViewGroup;

public class BannerHolder {
    public ViewGroup container;
    public View adView;
}
