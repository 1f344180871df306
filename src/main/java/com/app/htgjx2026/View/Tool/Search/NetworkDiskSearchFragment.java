/*
 * Shows one web page in an AgentWeb-managed WebView placed inside the binding's contentLayout.
 * newInstance stores the URL in the arguments, onCreate reads it back into url, and onCreateView
 * then builds the WebView and loads it, so url must be set before the view is created. Each
 * onResume publishes this page's helper to the static sharedWebHelper, which the hosting activity
 * uses for back navigation and destroy.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;

import unnamed.FragmentNetworkDiskSearchBinding;

public class NetworkDiskSearchFragment extends Fragment {

    public String url;

    /**
     * Arguments survive fragment re-creation by the system, unlike constructor parameters, so the
     * URL travels in a Bundle.
     */
    public static NetworkDiskSearchFragment newInstance(String url) {
        NetworkDiskSearchFragment fragment = new NetworkDiskSearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Key that newInstance and onCreate share for the URL argument.
     */
    private static final String ARG_PARAM1 = "param1";

    // WebView相关成员变量
    public FragmentNetworkDiskSearchBinding binding;
    /**
     * Static, so it outlives this fragment. It holds the web helper of the page that was resumed
     * last, which is the visible one. The activity reads it for back handling and destroy.
     */
    public static AgentWeb sharedWebHelper;
    // This page's own web helper.
    public AgentWeb webHelper;
    public LinearLayout webContainer;

    // 初始化WebViewClient和WebChromeClient
    public final WebViewClient webViewClient = new WebViewClient();

    public final WebChromeClient webChromeClient = new WebChromeClient();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNetworkDiskSearchBinding.inflate(getLayoutInflater());

        bindViews();
        // bindViews must run first because initWebView attaches the WebView to webContainer.
        initWebView();


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so switching pages points the shared field at the newly visible
        // page.
        sharedWebHelper = webHelper;
    }

    private void bindViews() {
        webContainer = binding.contentLayout;
    }

    private void initWebView() {
        System.out.println(url);

        // 初始化WebChromeClient
        com.just.agentweb.WebChromeClient localWebChromeClient = new com.just.agentweb.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };

        // 初始化WebViewClient
        com.just.agentweb.WebViewClient localWebViewClient = new com.just.agentweb.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();

            }
        };
        new com.just.agentweb.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        // Builds the WebView inside webContainer at full size with a default progress indicator
        // and starts loading url; the settings below are applied after loading has begun.
        webHelper = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(localWebChromeClient)
                .setWebViewClient(localWebViewClient)
                .createAgentWeb()
                .ready()
                .go(url);

        // No overscroll glow or stretch at the page edges.
        webHelper.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webHelper.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);//支持缩放
        webHelper.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false); //隐藏缩放控制
        webHelper.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Wide viewport with overview mode lays the page out at its own width and zooms out to fit
        // the screen width.
        webHelper.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        webHelper.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // setInitialScale takes a percentage, so 1 asks for a starting zoom of 1%.
        webHelper.getWebCreator().getWebView().setInitialScale(1);
    }


}
