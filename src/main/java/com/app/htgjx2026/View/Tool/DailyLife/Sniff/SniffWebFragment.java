/*
 * Shows the sniffing screen's web page in an AgentWeb view built inside the fragment's root
 * layout, starting at the URL given to the constructor. The AgentWeb instance is kept in a static
 * field that SniffActivity uses to load, reload, go back and destroy, so that field is usable only
 * after onCreateView has run. Page callbacks go to a SniffWebViewClient built with this fragment,
 * and to a chrome client that mirrors the page address into the activity's URL field.
 */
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

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import unnamed.FragmentSniffWebBinding;
import unnamed.SniffWebViewClient;

public class SniffWebFragment extends Fragment{

    public FragmentSniffWebBinding binding;

    //Browser
    public static AgentWeb browser;
    public LinearLayout container;

    public ArrayList pendingUrls = new ArrayList();
    public ArrayList loadedUrls = new ArrayList();
    public ArrayList blockedUrls = new ArrayList();

    public String url;

    public final WebViewClient webViewClient = new SniffWebViewClient(this);

    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView w, String title) {
            super.onReceivedTitle(w, title);
            // A title that arrives after the fragment lost its host is dropped, so the static
            // binding is not touched without a live host.
            if (getActivity() == null) return;
            SniffActivity.binding.urlEditText.setText(w.getUrl());
        }
    };

    public SniffWebFragment(String url) {
        // The stored URL is what initWebView passes to go(); a fragment made through the empty
        // constructor leaves it null.
        this.url = url;
    }

    // For the system, which recreates the fragment with this constructor.
    public SniffWebFragment() {
    }


    private void initWebView() {
        // LayoutParams(-1, -1) is match-parent in both directions, so the web view fills the
        // container; go starts loading the stored url.
        browser = AgentWeb.with(this).setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().setWebChromeClient(this.webChromeClient).setWebViewClient(this.webViewClient).createAgentWeb().ready().go(this.url);
        // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the over-scroll effect at the edges.
        browser.getWebCreator().getWebView().setOverScrollMode(2);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        browser.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        browser.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        browser.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // A wide viewport with overview mode lays pages out at their declared width and opens them
        // zoomed out to fit the screen.
        browser.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        browser.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        browser.getWebCreator().getWebView().setInitialScale(1);
    }

    private void bindViews() {
        container = binding.getRoot();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSniffWebBinding.inflate(getLayoutInflater());

        // bindViews must run first, because initWebView attaches the browser to container.
        bindViews();
        initWebView();

        return binding.getRoot();
    }

}
