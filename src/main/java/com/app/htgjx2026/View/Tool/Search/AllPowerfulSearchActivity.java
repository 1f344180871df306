/*
 * Opens a query on one of six search engines: the switch button cycles engineIndex through
 * ENGINE_NAMES, and search appends the trimmed, escaped input to the matching entry of ENGINE_URLS
 * and passes it as the "url" extra to AllPowerfulSearchResultActivity. The two arrays are
 * parallel, so one index must name the same engine in both.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.AllPowerfulSearchBinding;

public class AllPowerfulSearchActivity extends BaseActivity {

    public AllPowerfulSearchBinding binding;

    // 视图绑定
    public TextInputEditText inputText;
    public Button searchButton;
    public Button switchButton;
    public TextView engineLabel;

    // 当前选择的搜索引擎索引
    public int engineIndex = 0;

    // 搜索引擎名称数组
    public static final String[] ENGINE_NAMES = {"Yandex", "百度", "谷歌", "必应", "搜狗", "360搜索"};
    // 搜索引擎URL数组
    public static final String[] ENGINE_URLS = {
            "https://yandex.com/search/touch/?text=",
            "https://www.baidu.com/s?wd=",
            "https://www.google.com/search?q=",
            "https://www.bing.com/search?q=",
            "https://www.sogou.com/web?query=",
            "https://www.so.com/s?q="
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AllPowerfulSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        inputText = binding.inputText;
        searchButton = binding.searchButton;
        switchButton = binding.switchButton;
        engineLabel = binding.engineLabel;
        // Called once the views are bound, so the label shows the first engine, Yandex, before any
        // switch.
        updateEngineLabel();
    }

    private void setupListeners() {
        // 搜索按钮点击
        searchButton.setOnClickListener(this::onSearchClick);

        // 切换搜索引擎
        switchButton.setOnClickListener(this::onSwitchClick);
    }


    private void onSearchClick(View view) {
        String text = inputText.getText().toString().trim();
        if (!text.isEmpty()) {
            Intent intent = new Intent(this, AllPowerfulSearchResultActivity.class);
            // Only the characters that end or change a query value are escaped, "%" first.
            intent.putExtra("url", ENGINE_URLS[engineIndex] + text.replace("%", "%25")
                    .replace("&", "%26").replace("#", "%23").replace("+", "%2B").replace(" ", "%20"));
            startActivity(intent);
        } else {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSwitchClick(View view) {
        // Wraps around: from index 5, the last engine, the next click gives (5 + 1) % 6 = 0.
        engineIndex = (engineIndex + 1) % ENGINE_NAMES.length;
        updateEngineLabel();
        Toast.makeText(this, "已切换到" + ENGINE_NAMES[engineIndex], Toast.LENGTH_SHORT).show();
    }

    /**
     * 更新搜索引擎显示标签
     */
    public final void updateEngineLabel() {
        engineLabel.setText("当前引擎：" + ENGINE_NAMES[engineIndex]);
    }
}
