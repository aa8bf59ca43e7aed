// Stand-in for the OMID publisher of an ad session (outside code): the session's WebView and id.
package com.iab.omid.library.unity3d.publisher;

import android.webkit.WebView;

public class a_2 {
    public final String a_4;
    private final WebView webView;

    public a_2(String sessionId, WebView webView) {
        this.a_4 = sessionId;
        this.webView = webView;
    }

    public WebView h() {
        return webView;
    }
}
