/*
 * Searches the icon service for a word and shows the hits in a four-column grid. The icons list is
 * shared with IconAdapter. Each successful search clears and refills that list in place and then
 * notifies the adapter, so the adapter keeps seeing the same instance. A tap passes the tapped
 * entry's name and SVG markup to IconMakerActivity.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.IconAdapter;
import unnamed.IconSearchBinding;

/**
 * 图标库搜索: a word finds icons in the icon library; a tap opens the icon in IconMakerActivity,
 * which gets its name and its SVG markup (the "url" extra) to recolour and save.
 */
public class IconSearchActivity extends BaseActivity {

    public IconSearchBinding binding;
    public IconAdapter adapter;
    /**
     * Each map holds "name" and "svg"; the list is only mutated, never replaced, because the
     * adapter was given this instance.
     */
    public ArrayList<HashMap<String, String>> icons = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IconSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new IconAdapter(icons);
        // The listener's third argument is the tapped entry's map.
        adapter.setOnItemClickListener((view, position, icon) -> openIcon(icon));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);
        binding.searchButton.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        String word = String.valueOf(binding.inputText.getText()).trim();
        if (TextUtils.isEmpty(word)) {
            binding.inputLayout.setError("输入内容不能为空");
            return;
        }
        binding.inputLayout.setError(null);
        AppUtils.showLoadingDialog(this);
        // The word is URL-encoded; this address is fixed here rather than taken from RemoteConfig.
        HttpClient.getInstance().get("https://api.example/icons/search?q=" + Uri.encode(word), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    JSONArray data = new JSONObject(response).getJSONArray("data");
                    // Clearing happens only after the reply parsed and held a data array, so a
                    // malformed reply leaves the old results in place.
                    icons.clear();
                    for (int i = 0; i < data.length(); i++) {
                        HashMap<String, String> icon = new HashMap<>();
                        icon.put("name", data.getJSONObject(i).getString("name"));
                        icon.put("svg", data.getJSONObject(i).getString("svg"));
                        icons.add(icon);
                    }
                    adapter.notifyDataSetChanged();
                    // An empty data array empties the grid and then tells the user nothing was
                    // found.
                    if (icons.isEmpty()) {
                        Toast.makeText(IconSearchActivity.this, "没有找到相关图标", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(IconSearchActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(IconSearchActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openIcon(HashMap<String, String> icon) {
        Intent intent = new Intent(this, IconMakerActivity.class);
        intent.putExtra("name", icon.get("name"));
        // The SVG markup goes under the key "url", which is the key the maker screen reads.
        intent.putExtra("url", icon.get("svg"));
        startActivity(intent);
    }
}
