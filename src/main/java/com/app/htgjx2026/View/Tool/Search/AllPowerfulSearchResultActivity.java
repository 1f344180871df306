/*
 * Shows the page named by the "url" intent extra in an AgentWeb view placed in the container
 * layout, with cards for back and forward and a reload button. The toolbar becomes the action bar
 * and its title follows the page, set when a title is received and again when a page finishes
 * loading. Back navigation, from the card and from the system back key, walks the web history
 * first; at the first page the card shows a toast while the key closes the activity.
 */
package com.app.htgjx2026.View.Tool.Search;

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

import unnamed.AllPowerfulSearchResultBinding;
import unnamed.ResourceCompatHelper;

public class AllPowerfulSearchResultActivity extends BaseActivity {

    public AllPowerfulSearchResultBinding binding;

    public AgentWeb webView;
    public MaterialToolbar toolbar;
    public LinearLayout container;

    public MaterialCardView backCard;
    public MaterialCardView forwardCard;
    public Button reloadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllPowerfulSearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupWebView();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        container = binding.container;
        backCard = binding.backCard;
        forwardCard = binding.forwardCard;
        reloadButton = binding.reloadButton;
    }

    public final WebViewClient webViewClient = new WebViewClient();
    public final WebChromeClient webChromeClient = new WebChromeClient();

    private void setupWebView() {
        setSupportActionBar(toolbar);
        // 返回按钮点击事件
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        toolbar.setOverflowIcon(ResourceCompatHelper.getDrawable(this, R.drawable.more_vert));

        final var webChromeClient = new com.just.agentweb.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null or empty title is skipped so the toolbar keeps its last non-empty title
                // instead of being blanked.
                if (title != null && !title.isEmpty()) {
                    toolbar.setTitle(title);
                }
            }
        };

        final var webViewClient = new com.just.agentweb.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reads the title again once loading ends, for pages where onReceivedTitle gave no
                // usable title.
                String realTitle = view.getTitle();
                if (realTitle != null && !realTitle.isEmpty()) {
                    toolbar.setTitle(realTitle);
                }
            }
        };
        final var chromeClient = new com.just.agentweb.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && !title.isEmpty()) {
                    toolbar.setTitle(title);
                }
            }
        };
        // The params -1, -1 are MATCH_PARENT for both sides, so the web view fills the container;
        // the clients passed in are the local variables declared above, which shadow the fields of
        // the same names.
        webView = AgentWeb.with(this).setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().setWebChromeClient(webChromeClient).setWebViewClient(webViewClient).createAgentWeb().ready().go(getIntent().getStringExtra("url"));

        // Turns off overscroll effects and allows pinch zoom without the on-screen zoom buttons.
        webView.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        webView.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        webView.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen; setInitialScale(1) asks for the lowest starting zoom, so the page opens
        // fully zoomed out.
        webView.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        webView.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        webView.getWebCreator().getWebView().setInitialScale(1);
        // 重新加载按钮点击
        reloadButton.setOnClickListener(this::onReloadClick);

        // 返回按钮点击
        backCard.setOnClickListener(this::onBackClick);
        // 前进按钮点击
        forwardCard.setOnClickListener(this::onForwardClick);
    }

    private void onReloadClick(View view) {
        webView.getWebCreator().getWebView().reload();
    }

    private void onBackClick(View view) {
        if (webView.getWebCreator().getWebView().canGoBack()) {
            webView.getWebCreator().getWebView().goBack();
        } else {
            Toast.makeText(this, "已经到第一页了！", Toast.LENGTH_SHORT).show();
        }
    }

    private void onForwardClick(View view) {
        webView.getWebCreator().getWebView().goForward();
    }

    @Override
    public void onBackPressed() {
        if (webView.getWebCreator().getWebView().canGoBack()) {
            webView.getWebCreator().getWebView().goBack();
        } else {
            // 如果 WebView 无法回退，则关闭页面
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The underlying WebView is destroyed here, before the base class runs its own teardown.
        webView.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
