/*
 * Opens the page named by the "url" intent extra in an embedded AgentWeb WebView and lets the user
 * send that page through a video parse API. The toolbar menu can reload the page, or read a JSON
 * list of name/api entries from RemoteConfig and show it as a single-choice dialog. On confirm,
 * ApiConfirmListener calls parseUrl with the chosen api prefix. parseUrl joins that prefix to the
 * current page URL and hands the result to the shared Sniffer, whose listener swaps the loading
 * dialog for a result or failure dialog.
 */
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.RemoteConfig;
import unnamed.VideoParseBrowserBinding;
import unnamed.SniffSettings;
import unnamed.Sniffer;

public class VideoParseBrowserActivity extends BaseActivity {
  public final WebViewClient pageClient = new WebViewClient();
  public final WebChromeClient chromeClient = new WebChromeClient();
  public VideoParseBrowserBinding binding;
  /**
   * This is set only in setupWebView, and every web action here goes through its
   * getWebCreator().getWebView(), so those actions depend on onCreate having run.
   */
  public AgentWeb sniffer;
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
    // Steps back through the WebView's history first, and closes the activity only when there is
    // no earlier page.
    if (sniffer.getWebCreator().getWebView().canGoBack()) {
      sniffer.getWebCreator().getWebView().goBack();
    } else {
      finish();
    }
  }

  @Override
  public void onDestroy() {
    sniffer.getWebCreator().getWebView().destroy();
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = VideoParseBrowserBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Views must be bound before setupWebView, which attaches listeners to toolbar and cardView
    // and uses container as the WebView's parent.
    bindViews();
    setupWebView();
  }

  private void onBackClick(View view) {
    finish();
  }

  private boolean onMenuItemClick(MenuItem item) {
    int itemId = item.getItemId();

    if (itemId == R.id.refresh) {
      sniffer.getWebCreator().getWebView().reload();
    } else if (itemId == R.id.play) {
      try {
        // Each config object needs both "name" and "api". A missing key or malformed JSON goes to
        // the catch, which shows a toast instead of the dialog.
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
            .setPositiveButton("确定", new ApiConfirmListener(this, apiConfigs))
            .setNeutralButton("取消", new CancelClickListener(this))
            .setSingleChoiceItems(names, 0, null)
            .create().show();
      } catch (JSONException e) {
        e.printStackTrace();
        Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
      }
    }
    // Returning false reports the item as unhandled, but the chosen action has already run by this
    // point.
    return false;
  }

  private void setupWebView() {

    toolbar.setNavigationOnClickListener(this::onBackClick);
    toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

    // Both this hook and onPageFinished copy the page title to the toolbar. They skip null or
    // empty titles, so the last usable title stays shown.
    WebChromeClient wvcc = new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (title != null && !title.isEmpty()) {
          toolbar.setTitle(title);
        }
      }
    };
    WebViewClient wvc = new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        if (title != null && !title.isEmpty()) {
          toolbar.setTitle(title);
        }
      }
    };

    // Loads the intent's "url" extra into a WebView that fills container, with AgentWeb's default
    // progress indicator.
    sniffer = AgentWeb.with(this)
        .setAgentWebParent(container, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        .useDefaultIndicator()
        .setWebChromeClient(wvcc)
        .setWebViewClient(wvc)
        .createAgentWeb()
        .ready()
        .go(getIntent().getStringExtra("url"));
    sniffer.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    // Pinch zoom stays available while the on-screen zoom buttons are hidden.
    sniffer.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
    sniffer.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
    sniffer.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    // A wide viewport, overview mode and an initial scale of 1 percent let pages open zoomed out
    // to their full width.
    sniffer.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
    sniffer.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
    sniffer.getWebCreator().getWebView().setInitialScale(1);

    // Tapping the card sets the overlay to GONE, and nothing here shows it again.
    cardView.setOnClickListener(this::hideOverlay);
  }

  private void hideOverlay(View view) {
    overlay.setVisibility(View.GONE);
  }

  /**
   * parseBase is a raw prefix. The current page URL is appended as is, without encoding, so a base
   * ending in "url=" followed by the page address forms one request address.
   */
  void parseUrl(String parseBase) {
    // Both listener callbacks dismiss this loading dialog before showing their own.
    AppUtils.showLoadingDialog(this);

    StringBuilder url = new StringBuilder(parseBase);
    url.append(sniffer.getWebCreator().getWebView().getUrl());

    System.out.println(url);

    String finalUrl = String.valueOf(url);
    // The Sniffer lives in a static field and is built once, with the first activity that calls
    // this. Later calls reuse it but replace its listener and settings, so only the latest call's
    // callbacks are attached.
    if (Sniffer.instance == null) {
      Sniffer.instance = new Sniffer(this);
    }
    Sniffer sniffer = Sniffer.instance;
    Sniffer.userAgent = WebSettings.getDefaultUserAgent(this);
    sniffer.listener = new Sniffer.Listener() {

      @Override
      public void onFailure(int exceptCode) {
        AppUtils.dismissCurrentDialog();
        // The failure message includes the combined address so the user can open it elsewhere.
        AppUtils.showMessageDialog(
            VideoParseBrowserActivity.this,
            "提示",
            "解析失败，请尝试其他接口！\n或者复制链接到浏览器打开\n" + finalUrl,
            3
        );
      }


      @Override
      public void onSuccess(SniffingVideo sniffingVideo) {
        new StringBuilder().append("视频抓取成功: ").append(sniffingVideo.getUrl());
        // 清除之前显示的对话框
        AppUtils.dismissCurrentDialog();
        AppUtils.showMessageDialog(
            VideoParseBrowserActivity.this,
            VideoParseBrowserActivity.this.sniffer.getWebCreator().getWebView().getTitle(),
            sniffingVideo.getUrl(),
            3
        );
      }
    };
    // Fresh settings are assigned on each call, before sniff and start run.
    sniffer.settings = new SniffSettings();
    sniffer.sniff(finalUrl);
    sniffer.start();
  }

}
