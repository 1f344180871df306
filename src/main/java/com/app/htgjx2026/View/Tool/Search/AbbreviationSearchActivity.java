/*
 * Looks up meanings of an abbreviation: the entered text is sent to the nbnhhsh guess endpoint,
 * each string in the reply's "trans" array becomes a card in a two-column staggered grid, and
 * tapping a card copies its text. The results list is given to ResultAdapter once in
 * setupListeners and then cleared and refilled in place by fetchAbbreviations, each change
 * followed by notifyDataSetChanged. A loading dialog is shown for the request and dismissed in the
 * failure callback and in the success callback, including when parsing fails. Empty input is
 * refused with an error on the input layout, which the next edit turns off.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AbbreviationSearchBinding;
import unnamed.AppUtils;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.ResultAdapter;

public class AbbreviationSearchActivity extends BaseActivity {

    public AbbreviationSearchBinding binding;

    // UI 组件引用
    public MaterialToolbar toolbar;
    public TextInputEditText inputText;
    public TextInputLayout inputLayout;
    public RecyclerView resultList;
    public ExtendedFloatingActionButton searchButton;

    public ResultAdapter resultAdapter;
    /**
     * Each entry is a map with the single key "name" holding one candidate meaning; copyItem reads
     * that same key.
     */
    public ArrayList<HashMap<String, String>> results = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = AbbreviationSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        setupListeners();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        inputText = binding.inputText;
        inputLayout = binding.inputLayout;
        resultList = binding.resultList;
        searchButton = binding.searchButton;
    }

    private void setupListeners() {
        // 返回按钮点击
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        // 搜索按钮点击
        searchButton.setOnClickListener(this::onSearchClick);

        // 输入框内容变化时清除错误提示
        inputText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(
                            CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Turning the error off on every edit makes the empty-input message from
                        // onSearchClick disappear as soon as the user types.
                        inputLayout.setErrorEnabled(false);
                    }
                });

        // 结果列表点击：复制选项内容
        resultAdapter =
                new ResultAdapter(results);
        // The item arrives without its map type, so it is cast back to the HashMap kept in
        // results.
        resultAdapter.setOnItemClickListener(
                (view, position, item) -> copyItem(view, position, (HashMap<String, String>) item));

        final StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off the layout manager does not move items between columns on its own,
        // so the scroll listener below calls invalidateSpanAssignments on each scroll to have
        // spans assigned again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        resultList.setLayoutManager(layoutManager);
        resultList.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        layoutManager.invalidateSpanAssignments();
                    }
                });
        resultList.setItemViewCacheSize(999);
        resultList.setHasFixedSize(true);
        resultList.setAdapter(resultAdapter);
    }

    private void onSearchClick(View view) {
        // String.valueOf turns the Editable into text and only a zero-length string is rejected,
        // so input of spaces alone is still sent.
        if (!TextUtils.isEmpty(String.valueOf(inputText.getText()))) {
            fetchAbbreviations();
        } else {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("输入内容不能为空");
        }
    }

    private void copyItem(View view, int position, HashMap<String, String> item) {
        try {
            // Copies the item's "name" as plain text; any exception while getting the clipboard or
            // setting the clip is caught and reported with a failure toast.
            ClipboardManager cmb = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("label", String.valueOf(item.get("name"))));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchAbbreviations() {
        // Old results are dropped and the grid cleared before the request. New results are shown in onSuccess.
        results.clear();
        resultAdapter.notifyDataSetChanged();
        AppUtils.showLoadingDialog(this);
        HashMap<String, String> post = new HashMap<>();
        // The query goes under the key "text" as the raw input, without trimming.
        post.put("text", String.valueOf(inputText.getText()));
        HttpClient.getInstance().request("https://lab.magiconch.com/api/nbnhhsh/guess", new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                AppUtils.dismissCurrentDialog();
                Toast.makeText(AbbreviationSearchActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // Example: a reply of [{"trans":["a","b"]}] adds two maps, {"name":"a"} and
                    // {"name":"b"}, to the emptied list. A reply without that structure throws
                    // JSONException, which closes the dialog and leaves the grid empty with no
                    // message.
                    final JSONArray jsonArray = new JSONArray(result).getJSONObject(0).getJSONArray("trans");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("name", jsonArray.getString(i));
                        results.add(map);
                    }
                    // The grid is refreshed only after every item has been added, so one
                    // notifyDataSetChanged covers the whole batch.
                    AppUtils.dismissCurrentDialog();
                    resultAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    AppUtils.dismissCurrentDialog();
                    e.printStackTrace();
                }
            }
        }, post);
    }
}
