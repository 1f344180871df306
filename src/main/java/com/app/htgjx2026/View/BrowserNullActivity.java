/*
 * Shows the page from the "url" intent extra in an AgentWeb view with no custom menu, set up to
 * fit the screen with a wide viewport, overview mode, text autosizing and pinch zoom without
 * on-screen buttons. The toolbar title follows the page through a chrome callback and a
 * page-finished callback. Back, forward and reload cards drive the WebView's history directly.
 * bindViews must run before initWebView, which reads the bound views to attach the web view and
 * its listeners.
 */
package com.app.htgjx2026.View;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import com.just.agentweb.AgentWeb;

import unnamed.BrowserNullBinding;
import unnamed.ResourceCompatHelper;

public class BrowserNullActivity extends BaseActivity {
    public BrowserNullBinding binding;

    public MaterialToolbar toolbar;
    public LinearLayout container;

    public MaterialCardView backCard;

    public MaterialCardView forwardCard;
    public Button reloadButton;
    public AgentWeb webController;

    public final WebViewClient webViewClient = new WebViewClient();
    public final WebChromeClient webChromeClient = new WebChromeClient();

    // ==================== 生命周期 ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrowserNullBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        bindViews();
        initWebView();
    }

    // ==================== 初始化方法 ====================

    private void bindViews() {
        toolbar = binding.toolbar;
        container = binding.container;
        backCard = binding.backCard;
        forwardCard = binding.forwardCard;
        reloadButton = binding.reloadButton;

    }

    private void initWebView() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setOverflowIcon(ResourceCompatHelper.getDrawable(this, R.drawable.more_vert));
        com.just.agentweb.WebChromeClient chromeClient = new com.just.agentweb.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only non-empty titles replace the toolbar text, so a page without a title keeps
                // the previous one.
                if (title != null && !title.isEmpty()) {
                    toolbar.setTitle(title); // 动态更新标题
                }
            }
        };

        com.just.agentweb.WebViewClient pageClient = new com.just.agentweb.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Sets the title again from the finished page, with the same non-empty rule as
                // onReceivedTitle.
                String title = view.getTitle();
                if (title != null && !title.isEmpty()) {
                    toolbar.setTitle(title); // 页面加载完成后获取实际标题
                }
            }
        };
        new com.just.agentweb.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && !title.isEmpty()) {
                    toolbar.setTitle(title); // 动态更新标题
                }
            }
        };
        webController = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // 宽度填充父容器
                        LinearLayout.LayoutParams.MATCH_PARENT  // 高度填充父容器
                ))
                .useDefaultIndicator() // 可继续链式配置
                .setWebChromeClient(chromeClient)
                .setWebViewClient(pageClient)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        // Turns off the overscroll effect at the page edges; this and the settings below are
        // applied after go() has already started the load.
        webController.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webController.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true); // 启用缩放控件
        webController.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮（可选）
        webController.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); // 优化手机排版
        webController.getWebCreator().getWebView().getSettings().setUseWideViewPort(true); // 启用宽视口
        webController.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true); // 适配屏幕
        webController.getWebCreator().getWebView().setInitialScale(1); // 初始缩放比例
        reloadButton.setOnClickListener(this::onReloadClick);
        backCard.setOnClickListener(this::onBackClick);
        forwardCard.setOnClickListener(this::onForwardClick);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the activity only when there is nothing
        // left to go back to.
        if (webController.getWebCreator().getWebView().canGoBack()) {webController.getWebCreator().getWebView().goBack();
        } else {finish();}
    }
    private void onNavigationClick(View view) {finish();}

    private void onReloadClick(View view) {
        webController.getWebCreator().getWebView().reload();
    }
    private void onBackClick(View view) {
        // Unlike the system back key, this card never closes the activity; at the first page it
        // only shows a toast.
        if (webController.getWebCreator().getWebView().canGoBack()) {webController.getWebCreator().getWebView().goBack();
        }else{Toast.makeText(this, "已经到第一页了！", Toast.LENGTH_SHORT).show();}
    }
    private void onForwardClick(View view) {
        webController.getWebCreator().getWebView().goForward();
    }

    // ==================== 资源清理 ====================

    @Override
    public void onDestroy() {
        // The WebView is destroyed directly, before the superclass teardown.
        webController.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
