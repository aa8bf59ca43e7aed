/*
 * Reapplies the banner's safe-area margins each time the window dispatches insets, and returns the
 * insets unchanged so other views still receive them.
 */
package ads.wrapper;

import android.view.View;
import android.view.WindowInsets;

public final class BannerInsetsListener implements View.OnApplyWindowInsetsListener {
   public final BannerView banner;
   public final SmartBannerContainer container;

   public BannerInsetsListener(SmartBannerContainer container, BannerView banner) {
	  this.banner = banner;
      this.container = container;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      this.banner.applySafeInsets(this.container, insets);
      return insets;
   }
}
