package com.app.htgjx2026.View.Tool.DailyLife.Sniff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.FragmentSniffWebBinding;
import unnamed.SniffWebViewClient;
import unnamed.WebBrowser;
import unnamed.WebChromeClientBase;
import unnamed.WebViewClientBase;

/**
 * Web tab. It owns the static browser that the activity and its menu act on, and browser is
 * reassigned every time this view is created.
 */
public class SniffWebFragment extends Fragment{

    public FragmentSniffWebBinding binding;

    //Browser
    public static WebBrowser browser;
    public LinearLayout container;

    public ArrayList pendingUrls = new ArrayList();
    public ArrayList loadedUrls = new ArrayList();
    public ArrayList blockedUrls = new ArrayList();

    public String url;

    public final WebViewClientBase webViewClient = new SniffWebViewClient(this);

    public final WebChromeClientBase webChromeClient = new WebChromeClientBase() {
        @Override
        public void onReceivedTitle(WebView w, String title) {
            super.onReceivedTitle(w, title);
            // This throws if the fragment has no host, and the cast throws if the host is not
            // SniffActivity. That keeps the static binding from being touched without a live host.
            Objects.requireNonNull((SniffActivity) getActivity());
            SniffActivity.binding.urlEditText.setText(w.getUrl());
        }
    };

    public SniffWebFragment(String url) {
        this.url = url;
    }


    private void initWebView() {
        // -1 is MATCH_PARENT for both width and height.
        browser = WebBrowser.with(this).into(container, new LinearLayout.LayoutParams(-1, -1)).prepare().setChromeClient(this.webChromeClient).setViewClient(this.webViewClient).prepare().open().load(this.url);
        // 2 is View.OVER_SCROLL_NEVER.
        browser.currentTab().webView().setOverScrollMode(2);
        browser.currentTab().webView().getSettings().setBuiltInZoomControls(true);
        browser.currentTab().webView().getSettings().setDisplayZoomControls(false);
        browser.currentTab().webView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        browser.currentTab().webView().getSettings().setUseWideViewPort(true);
        browser.currentTab().webView().getSettings().setLoadWithOverviewMode(true);
        // Scale 1 means 1 percent. Together with wide viewport and overview mode, pages open
        // zoomed out as far as allowed.
        browser.currentTab().webView().setInitialScale(1);
    }

    private void bindViews() {
        // This sets the field, not onCreateView's container parameter. It must run before
        // initWebView, which places the browser into it.
        container = binding.getRoot();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSniffWebBinding.inflate(getLayoutInflater());

        bindViews();
        initWebView();

        return binding.getRoot();
    }

}
