/*
 * Searches games by keyword and shows the results in a three-column grid. The search button checks
 * the input and triggers the refresh layout, whose listener closes the indicator and calls
 * getRequest. getRequest clears gameList and sends a GET request with browser-like headers through
 * HttpClient. On success, onSuccess cuts the HTML apart with plain string slicing through
 * extractBetween. Load-more only closes its indicator, so each search shows the results of one
 * request. Tapping a result opens GameBrowserActivity with that result's url.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.GameSearchBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.PlayletAdapter;

public class GameSearchActivity extends BaseActivity {
    public GameSearchBinding binding;
    public MaterialToolbar toolbar;
    public TextInputEditText searchEdit;
    public ExtendedFloatingActionButton searchButton;
    public TextInputLayout searchLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public PlayletAdapter adapter;
    public ArrayList gameList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GameSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initEvent();
    }

    private void initView() {
        toolbar = binding.toolbar;
        searchEdit = binding.searchEdit;
        searchLayout = binding.searchLayout;
        searchButton = binding.searchButton;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
    }

    private void initEvent() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchButton.setOnClickListener(v -> {
            // TextUtils.isEmpty checks length only, so input made only of spaces passes and is
            // searched.
            if (!TextUtils.isEmpty(String.valueOf(searchEdit.getText()))) {
                refreshLayout.autoRefresh();
            } else {
                searchLayout.setErrorEnabled(true);
                searchLayout.setError("输入内容不能为空");
            }
        });

        // Any edit removes the error shown after an empty search.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //错误信息置空 并隐藏
                searchLayout.setErrorEnabled(false);
            }
        });

        adapter = new PlayletAdapter(gameList);
        recyclerView.setLayoutManager(new GridLayoutManager(GameSearchActivity.this, 3));
        recyclerView.setAdapter(adapter);
        // The item is cast to HashMap, matching the maps built in onSuccess.
        adapter.setOnItemClickListener((view, position, item) -> openGame(view, position, (HashMap) item));
        refreshLayout.setEnableLoadMore(true).setOnRefreshListener(r -> {
            onRefresh(r);
        }).setOnLoadMoreListener(r -> {
            // Load-more fetches nothing and only closes its indicator.
            r.finishLoadMore();
        });
    }

    private void openGame(View view, int postion, HashMap item) {
        Intent intent = new Intent(this, GameBrowserActivity.class);
        intent.putExtra("url", String.valueOf(item.get("url")));
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        //刷新完毕
        refreshLayout.finishRefresh();
        // The indicator is closed before the request is sent, and both callbacks call
        // finishRefresh again when they finish.
        getRequest();
    }

    private void getRequest() {
        // Cleared before the request. On failure the adapter is notified of the clear as well.
        gameList.clear();

        // These headers are passed as the last argument of HttpClient.get and sent with the search
        // request.
        HashMap map = new HashMap();
        map.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
        map.put("Connection", "keep-alive");
        map.put("Accept-Encoding", "gzip, deflate, br, zstd");
        map.put("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8,en-GB;q=0.7,en-US;q=0.6");

        // Uri.encode percent-encodes the keyword, so a space becomes %20 and non-ASCII characters
        // become UTF-8 escapes.
        HttpClient.getInstance().get("https://www.yikm.net/search?name=" + Uri.encode(searchEdit.getText().toString()), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
                Toast.makeText(GameSearchActivity.this, "搜索失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String html) {
                System.out.println(html);
                // Two cuts narrow the page. The first keeps the text between "搜索结果" and "下一页". The
                // second keeps the text from just after the first card marker up to "上一页". A
                // missing end marker makes either cut return "".
                String out = extractBetween(html, "搜索结果", "下一页");
                out = extractBetween(out, "<div class=\"col-md-3 col-xs-6\">", "上一页");

                // Because out already starts after the first marker, each piece holds one card. An
                // empty out splits into a single "" piece.
                String[] list = out.split("<div class=\"col-md-3 col-xs-6\">");
                for (String out2 : list) {
                    HashMap map = new HashMap();
                    // The name is the text between the first '">' and "</a>" inside the card's h4
                    // block.
                    String name = extractBetween(extractBetween(out2, "<h4 class=\"card-caption\">", "</h4>"), "\">", "</a>");
                    // No match leaves one piece without a card, which adds no game.
                    if (name.isEmpty()) continue;
                    // The href is taken from raw HTML, so &amp; is turned back into & before it is
                    // used as a URL.
                    String url = "https://www.yikm.net/" + extractBetween(extractBetween(out2, "<h4 class=\"card-caption\">", "</h4>"), "href=\"", "\">").replace("&amp;", "&");
                    // The image address is the text after the img marker, up to the next double
                    // quote.
                    String img = extractBetween(out2, "<img class=\"img img-raised\" src=\"", "\"");
                    map.put("name", name);
                    map.put("url", url);
                    map.put("pic", img);
                    map.put("remarks", "game");
                    gameList.add(map);
                }
                refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }
        }, map);
    }

    /**
     * Returns the text between the first start and the next end after it. For example, "<a>x</a>"
     * with start "<a>" and end "</a>" gives startIndex 0+3=3, out "x</a>", endIndex 1, and the
     * result "x". When start is absent, indexOf gives -1, so the cut begins at start.length()-1:
     * "abcdef" with start "zz" begins at index 1.
     */
    public static String extractBetween(String html, String start, String end) {
        int startIndex = html.indexOf(start) + start.length();
        // A cut past the end of html (a short text without start) returns "", as a missing end does.
        if (startIndex > html.length()) return "";
        String out = html.substring(startIndex);
        // An empty end returns everything after start.
        if (end.isEmpty()) {
            return out;
        } else {
            try {
                // A missing end makes indexOf return -1. substring(0, -1) then throws, and the
                // catch below returns "".
                int endIndex = out.indexOf(end);
                out = out.substring(0, endIndex);
                return out;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
