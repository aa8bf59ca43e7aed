// Stand-in for AppLovin's ad view controller (outside code): a keeps the last touch, t the web view, p the rendered ad.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public MotionEvent lastTouch;
    public WebView webView;
    public AppLovinAd renderedAd;

    public static void a(a_2 controller, MotionEvent event) {
        controller.lastTouch = event;
    }

    public static void t(a_2 controller, WebView webView) {
        controller.webView = webView;
    }

    public static void p(a_2 controller, AppLovinAd ad) {
        controller.renderedAd = ad;
    }
}
