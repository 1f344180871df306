// Stand-in for AgentWeb's WebChromeClient (not served): the android WebChromeClient that AgentWeb installs.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
