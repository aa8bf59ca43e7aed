// Stand-in for OMID's AdSessionStatePublisher (outside code): the session's WebView and id.
package com.iab.omid.library.unity3d.publisher;

import android.webkit.WebView;

public class AdSessionStatePublisher {
    public final String adSessionId;
    private final WebView webView;

    public AdSessionStatePublisher(String sessionId, WebView webView) {
        this.adSessionId = sessionId;
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
