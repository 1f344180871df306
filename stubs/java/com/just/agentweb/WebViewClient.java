// Stand-in for AgentWeb's WebViewClient (not served): the android WebViewClient that AgentWeb installs.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
