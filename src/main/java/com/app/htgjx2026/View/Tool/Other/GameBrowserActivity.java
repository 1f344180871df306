package com.app.htgjx2026.View.Tool.Other;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.app.htgjx2026.Base.BaseActivity;

import unnamed.GameBrowserBinding;
import unnamed.jd;
import unnamed.lb7;
import unnamed.qd7;
import unnamed.wa7;
import unnamed.yc7;

/**
 * Shows the page given by the "url" intent extra, which both game lists set when opening an item.
 */
public class GameBrowserActivity extends BaseActivity {
    public GameBrowserBinding binding;
    public LinearLayout webContainer;
    public jd agentWeb;
    public final lb7 webViewClient = new lb7();
    public final wa7 webChromeClient = new wa7();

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
        yc7.a(getWindow(), getWindow().getDecorView())
                .a(qd7.m.e());

        agentWeb = jd.v(this)
                .L(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .a()
                .d(webChromeClient)
                .e(webViewClient)
                .a()
                .b().a(getIntent().getStringExtra("url"));
        // setInitialScale below takes a percentage, so 1 asks for 1%. It works together with the
        // wide viewport and overview mode set just before it.
        agentWeb.p().b().setOverScrollMode(View.OVER_SCROLL_NEVER);

        //如果需要缩放按钮，这一行可以开启缩放
        agentWeb.p().b().getSettings().setBuiltInZoomControls(true);
        //是否显示缩放控件
        agentWeb.p().b().getSettings().setDisplayZoomControls(false);
        //设置网页的布局算法
        agentWeb.p().b().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //设置自适应屏幕
        agentWeb.p().b().getSettings().setUseWideViewPort(true);
        //设置网页自适应
        agentWeb.p().b().getSettings().setLoadWithOverviewMode(true);
        //设置初始缩放比例
        agentWeb.p().b().setInitialScale(1);

    }

    @Override
    public void onBackPressed() {
        if (agentWeb.c()) {
            agentWeb.p().b().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        agentWeb.p().b().destroy();
        super.onDestroy();
    }
}
