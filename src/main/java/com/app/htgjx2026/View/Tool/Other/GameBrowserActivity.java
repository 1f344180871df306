/*
 * Shows one game page full screen in an AgentWeb-managed WebView inside webContainer. The address
 * comes from the "url" intent extra and passes through HttpClient.resolve before loading.
 * initEvent hides the system bars, builds and starts AgentWeb, and then adjusts the WebView for
 * zooming and fitting wide pages. Back walks the web history before closing, and onDestroy
 * destroys the WebView. Both onBackPressed and onDestroy use agentWeb, which only initEvent
 * assigns.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.htgjx2026.Base.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import unnamed.GameBrowserBinding;
import unnamed.HttpClient;

public class GameBrowserActivity extends BaseActivity {
    public GameBrowserBinding binding;
    public LinearLayout webContainer;
    public AgentWeb agentWeb;
    /**
     * One client pair per activity, handed to the AgentWeb builder.
     */
    public final WebViewClient webViewClient = new WebViewClient();
    public final WebChromeClient webChromeClient = new WebChromeClient();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GameBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initEvent();
    }

    private void initView() {
        webContainer = binding.webContainer;
    }

    private void initEvent() {
        // Hides both the status and navigation bars, so the page fills the screen.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .hide(WindowInsetsCompat.Type.systemBars());

        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready().go(HttpClient.resolve(getIntent().getStringExtra("url")));
        // Stops the WebView from showing an overscroll effect at its edges.
        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        //如果需要缩放按钮，这一行可以开启缩放
        agentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        //是否显示缩放控件
        agentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        //设置网页的布局算法
        agentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //设置自适应屏幕
        agentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        //设置网页自适应
        agentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        //设置初始缩放比例
        agentWeb.getWebCreator().getWebView().setInitialScale(1);

    }

    @Override
    public void onBackPressed() {
        // Back first goes to the previous page in the WebView's history. The activity closes only
        // when there is no earlier page.
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.getWebCreator().getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, which needs agentWeb to have been set
        // in initEvent.
        agentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
