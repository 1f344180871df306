// Stand-in for AgentWeb's IUrlLoader (not served): loads and reloads pages in AgentWeb's WebView.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * A class here; the library's IUrlLoader is an interface.
 */
public class IUrlLoader {
    private final WebView webView;

    IUrlLoader(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void reload() {
        webView.reload();
    }
}
