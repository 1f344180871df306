package com.app.htgjx2026.View.Tool.Extract;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.SniffWebkit.sniff.SniffingVideo;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.MaterialAlertDialogBuilder;
import unnamed.RemoteConfig;
import unnamed.VideoParseBrowserBinding;
import unnamed.VideoSniffFilter;
import unnamed.VideoSniffer;
import unnamed.WebAgent;
import unnamed.WebChromeClientBase;
import unnamed.WebViewClientBase;

/**
 * Shows the page passed in the "url" extra. The play menu item sends the current page URL to a
 * parse API picked from a dialog.
 */
public class VideoParseBrowserActivity extends BaseActivity {
  public final WebViewClientBase pageClient = new WebViewClientBase();
  public final WebChromeClientBase chromeClient = new WebChromeClientBase();
  public VideoParseBrowserBinding binding;
  public WebAgent sniffer;
  public ConstraintLayout overlay;
  public MaterialCardView cardView;
  public MaterialToolbar toolbar;
  public LinearLayout container;

  private void bindViews() {
    toolbar = binding.toolbar;
    container = binding.webContainer;
    cardView = binding.cardView;
    overlay = binding.overlay;
  }
  @Override
  public void onBackPressed() {
    // Steps back through the WebView history before leaving the screen.
    if (sniffer.canGoBack()) {
      sniffer.getWebHolder().getWebView().goBack();
    } else {
      finish();
    }
  }

  @Override
  public void onDestroy() {
    // The WebView is destroyed before super.onDestroy. This relies on sniffer having been set in
    // onCreate.
    sniffer.getWebHolder().getWebView().destroy();
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = VideoParseBrowserBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    bindViews();
    setupWebView();
  }

  private void onBackClick(View view) {
    finish();
  }

  /**
   * Always returns false, so the click is reported as not consumed.
   */
  private boolean onMenuItemClick(MenuItem item) {
    int itemId = item.getItemId();

    if (itemId == R.id.refresh) {
      sniffer.getWebHolder().getWebView().reload();
    } else if (itemId == R.id.play) {
      try {
        // The config is re-read on every tap, so the dialog's names and the array given to
        // ApiConfirmListener come from one parse and share positions.
        JSONArray apiConfigs = new JSONArray(RemoteConfig.getVideoParseApi());
        String[] names = new String[apiConfigs.length()];
        for (int i = 0; i < apiConfigs.length(); i++) {
          JSONObject apiParse = apiConfigs.getJSONObject(i);
          names[i] = apiParse.getString("name");
          String url = apiParse.getString("name");
          String api = apiParse.getString("api");
        }
        new MaterialAlertDialogBuilder(this)
            .setTitle("解析接口")
            .setPositiveButtonText("确定", new ApiConfirmListener(this, apiConfigs))
            .setNeutralButtonText("取消", new CancelClickListener(this))
            .setSingleChoiceItems(names, 0, null)
            .create().show();
      } catch (JSONException e) {
        e.printStackTrace();
        Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
      }
    }
    return false;
  }

  private void setupWebView() {

    toolbar.setNavigationOnClickListener(this::onBackClick);
    toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

    // The title is taken both when it arrives and when the page finishes. Null or empty titles are
    // ignored, so the toolbar keeps the previous one.
    WebChromeClientBase wvcc = new WebChromeClientBase() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (title != null && !title.isEmpty()) {
          toolbar.setTitle(title);
        }
      }
    };
    WebViewClientBase wvc = new WebViewClientBase() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        if (title != null && !title.isEmpty()) {
          toolbar.setTitle(title);
        }
      }
    };

    sniffer = WebAgent.with(this)
        .setParent(container, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        .withDefaults()
        .setWebChromeClient(wvcc)
        .setWebViewClient(wvc)
        .create()
        .ready()
        .go(getIntent().getStringExtra("url"));
    sniffer.getWebHolder().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    sniffer.getWebHolder().getWebView().getSettings().setBuiltInZoomControls(true);
    sniffer.getWebHolder().getWebView().getSettings().setDisplayZoomControls(false);
    sniffer.getWebHolder().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    sniffer.getWebHolder().getWebView().getSettings().setUseWideViewPort(true);
    sniffer.getWebHolder().getWebView().getSettings().setLoadWithOverviewMode(true);
    // A scale of 1, with a wide viewport and overview mode, loads pages zoomed out to fit the
    // width. Pinch zoom stays on while the on-screen zoom buttons are hidden.
    sniffer.getWebHolder().getWebView().setInitialScale(1);

    cardView.setOnClickListener(this::hideOverlay);
  }

  private void hideOverlay(View view) {
    overlay.setVisibility(View.GONE);
  }

  /**
   * Adds the WebView's current URL, raw, to the API base. finalUrl is repeated in the failure
   * message so the user can copy it.
   */
  void parseUrl(String parseBase) {
    AppUtils.showLoadingDialog(this);

    StringBuilder url = new StringBuilder(parseBase);
    url.append(sniffer.getWebHolder().getWebView().getUrl());

    System.out.println(url);

    String finalUrl = String.valueOf(url);
    if (VideoSniffer.instance == null) {
      VideoSniffer.instance = new VideoSniffer(this);
    }
    // This local shadows the sniffer field. onSniffed reaches the field through
    // VideoParseBrowserActivity.this to read the page title.
    VideoSniffer sniffer = VideoSniffer.instance;
    VideoSniffer.userAgent = WebSettings.getDefaultUserAgent(this);
    sniffer.callback = new VideoSniffer.Callback() {

      @Override
      public void onFailed(int exceptCode) {
        AppUtils.dismissCurrentDialog();
        AppUtils.showMessageDialog(
            VideoParseBrowserActivity.this,
            "提示",
            "解析失败，请尝试其他接口！\n或者复制链接到浏览器打开\n" + finalUrl,
            3
        );
      }


      @Override
      public void onSniffed(SniffingVideo sniffingVideo) {
        new StringBuilder().append("视频抓取成功: ").append(sniffingVideo.getUrl());
        // 清除之前显示的对话框
        AppUtils.dismissCurrentDialog();
        AppUtils.showMessageDialog(
            VideoParseBrowserActivity.this,
            VideoParseBrowserActivity.this.sniffer.getWebHolder().getWebView().getTitle(),
            sniffingVideo.getUrl(),
            3
        );
      }
    };
    sniffer.filter = new VideoSniffFilter();
    sniffer.setUrl(finalUrl);
    sniffer.start();
  }

}
