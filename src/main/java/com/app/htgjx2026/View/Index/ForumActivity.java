/*
 * Shows the web page named by the intent's url extra in a WebView managed by AgentWeb, and uses
 * each page's title as the screen title. Back steps through the web history before it closes the
 * screen. The activity's resume, pause and destroy events are passed on to AgentWeb's lifecycle
 * helper. The view binding is inflated by hand and released in onDestroy.
 */
package com.app.htgjx2026.View.Index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.htgjx2026.Base.BaseActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import unnamed.ActivityForumBinding;

public class ForumActivity extends BaseActivity {

    public ActivityForumBinding binding;
    public AgentWeb webHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupWebView reads binding.webContainer, so it must follow setContentView.
        setupWebView();

    }

    public final void setupWebView() {

        // The url is read once, when the view is set up.
        String url = getIntent().getStringExtra("url");

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null or empty title keeps the previous screen title.
                if (title != null && !title.isEmpty()) {
                    ForumActivity.this.setTitle(title);
                }
            }
        };

        // The WebView is created inside webContainer, filling it, with AgentWeb's default progress
        // indicator; go is called before the settings below are applied.
        webHelper = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer,
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient).setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready()
                .go(url);

        WebView webView = webHelper.getWebCreator().getWebView();
        WebSettings settings = webView.getSettings();

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // An initial scale of 1 together with a wide viewport and overview mode lets the page open
        // zoomed out to its full width.
        webView.setInitialScale(1);

        // Pinch zoom is on while the on-screen zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // File and content URLs are blocked, while JavaScript, DOM storage and databases are
        // enabled.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // The null check guards the time after onDestroy has cleared webHelper.
        if (webHelper != null && webHelper.getWebCreator().getWebView().canGoBack()) {
            webHelper.getWebCreator().getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webHelper != null) {
            webHelper.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webHelper != null) {
            webHelper.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and both fields are cleared before the superclass finishes
        // destroying the activity.
        if (webHelper != null) {
            webHelper.getWebLifeCycle().onDestroy();
            webHelper = null;
        }
        binding = null;
        super.onDestroy();
    }

}
