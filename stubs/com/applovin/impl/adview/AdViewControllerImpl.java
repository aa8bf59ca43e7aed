// Stand-in for AppLovin's ad view controller (outside code): setLastTouch keeps the last touch, setWebView the web view, setRenderedAd the rendered ad.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class AdViewControllerImpl {
    public MotionEvent lastTouch;
    public WebView webView;
    public AppLovinAd renderedAd;

    public static void setLastTouch(AdViewControllerImpl controller, MotionEvent event) {
        controller.lastTouch = event;
    }

    public static void setWebView(AdViewControllerImpl controller, WebView webView) {
        controller.webView = webView;
    }

    public static void setRenderedAd(AdViewControllerImpl controller, AppLovinAd ad) {
        controller.renderedAd = ad;
    }
}
