/*
 * Looks up how an item should be sorted as waste and lists the matches. The search button calls
 * searchGarbage. That method clears the shared results list, builds a URL from a remotely
 * configured format template, and fetches it. The callback parses result.list into HashMap rows,
 * appends them and refreshes the adapter. Tapping a row opens an alert dialog showing its name,
 * explanation and contained items. initRecyclerView creates the adapter over the results list, so
 * it must run before any search.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.GarbageSortingAdapter;
import unnamed.GarbageSortingBinding;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;

public class GarbageSortingActivity extends BaseActivity {
    public GarbageSortingBinding binding;

    public GarbageSortingAdapter adapter;
    /**
     * Shared with the adapter and, through getResults, with the anonymous callback. It is cleared
     * and refilled in place.
     */
    public ArrayList results = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GarbageSortingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        initRecyclerView();
    }

    public static GarbageSortingAdapter getAdapter(GarbageSortingActivity activity) {
        return activity.adapter;
    }

    public static ArrayList getResults(GarbageSortingActivity activity) {
        return activity.results;
    }

    private void initRecyclerView() {
        adapter = new GarbageSortingAdapter(results);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // Rows are the HashMaps built in searchGarbage, keyed by type, tip, name, explain and
        // contain.
        adapter.setOnItemClickListener((view, position, item) -> {
            HashMap itemMap = (HashMap) item;
            showGarbageDetail(view, position, itemMap);
        });

        binding.searchButton.setOnClickListener(v -> onSearchClick(v));
    }

    private void initToolbar() {
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    /**
     * These handlers have empty bodies, so pressing a dialog button runs no extra work here.
     */
    private static void onDialogPositive(DialogInterface dialogInterface, int i) {}

    private static void onDialogNegative(DialogInterface dialogInterface, int i) {}

    public static void onDialogNeutral(DialogInterface dialogInterface, int i) {}

    /**
     * String.valueOf and string concatenation turn a missing key into the text "null" instead of
     * throwing.
     */
    private void showGarbageDetail(View view, int position, HashMap result) {
        String title = String.valueOf(result.get("name"));
        String message = "垃圾描述:" + result.get("explain") + "\n" + "\n"
                + "包含物品:" + result.get("contain");
        // Only a positive button label is given; the other two labels are null.
        AppUtils.showAlertDialog(this, title, message, true, "确定", null, null,
                (dialog, which) -> onDialogPositive(dialog, which),
                (dialog, which) -> onDialogNegative(dialog, which),
                (dialog, which) -> onDialogNeutral(dialog, which));
    }

    private void onSearchClick(View view) {
        // The text is not trimmed here, unlike the cook book search, so input made only of spaces
        // passes this check and is sent.
        if (binding.searchInput.getText().toString().isEmpty()) {
            android.widget.Toast.makeText(this, "请输入内容", android.widget.Toast.LENGTH_SHORT).show();
        } else {
            searchGarbage();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void searchGarbage() {
        // The dialog opened here is dismissed at the start of both onSuccess and onFailure.
        AppUtils.showLoadingDialog(this);
        results.clear();
        adapter.notifyDataSetChanged();
        // The configured value is used as a format template, and the encoded input text fills its
        // placeholder.
        String url = String.format(RemoteConfig.getGarbageSorting(),
            android.net.Uri.encode(binding.searchInput.getText().toString()));
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    JSONArray answerArray = new JSONObject(response)
                        .getJSONObject("result").getJSONArray("list");
                    // An empty list shows a toast but still falls through to the refresh below,
                    // which redraws the list that was already cleared.
                    if (answerArray.length() == 0) {
                        android.widget.Toast.makeText(GarbageSortingActivity.this, "查询失败，没有找到该物品", android.widget.Toast.LENGTH_SHORT).show();
                    }
                    for (int i = 0; i < answerArray.length(); i++) {
                        JSONObject jsonObject = answerArray.getJSONObject(i);
                        // getString throws JSONException if any of the five keys is absent. The
                        // catch is then reached before notifyDataSetChanged, and rows added
                        // earlier in the loop stay in the list.
                        String type = jsonObject.getString("type");
                        String tip = jsonObject.getString("tip");
                        String name = jsonObject.getString("name");
                        String explain = jsonObject.getString("explain");
                        String contain = jsonObject.getString("contain");
                        HashMap result = new HashMap();
                        result.put("type", type);
                        result.put("tip", tip);
                        result.put("name", name);
                        result.put("explain", explain);
                        result.put("contain", contain);
                        getResults(GarbageSortingActivity.this).add(result);
                    }
                    getAdapter(GarbageSortingActivity.this).notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                e.printStackTrace();
            }
        });
    }
}
