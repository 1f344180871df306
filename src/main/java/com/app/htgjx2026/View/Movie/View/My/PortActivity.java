/*
 * Shows the stored movie API entries in a list and lets the user add, edit and delete them through
 * bottom-sheet dialogs. The entries come from ApiStorage into the shared apis list, which
 * setupList hands to ApiListAdapter. The toolbar's add item opens showAddDialog, and tapping a row
 * goes through onApiClicked to showDetailDialog. Each add, update or delete is written to
 * ApiStorage first, and then reloadApis refills apis from storage and redraws the list.
 */
package com.app.htgjx2026.View.Movie.View.My;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.ApiEditDialogBinding;
import unnamed.ApiListAdapter;
import unnamed.ApiStorage;
import unnamed.AppUtils;
import unnamed.PortLayoutBinding;

public class PortActivity extends BaseActivity {

    public PortLayoutBinding binding;
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    public ApiListAdapter adapter;
    /**
     * reloadApis refills this object in place rather than assigning a new list, so it stays the
     * instance given to ApiListAdapter in setupList.
     */
    public ArrayList<HashMap<String,Object>> apis = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PortLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // bindViews must run before setupList, which reads toolbar and recyclerView and would
        // otherwise get null.
        bindViews();
        setupList();
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected checks to open the add dialog.
        menu.add(0,0,0,"添加接口")
                .setIcon(R.drawable.add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            showAddDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupList() {

        // The toolbar becomes the action bar here, and that is where the items added in
        // onCreateOptionsMenu are placed.
        setSupportActionBar(toolbar);

        apis = ApiStorage.getApis(this);
        adapter = new ApiListAdapter(apis);

        System.out.println(apis);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((v, pos, data) -> {
            // The adapter passes the row data as an untyped Object, so the cast assumes every row
            // is one of the HashMap entries loaded from ApiStorage.
            HashMap<String, Object> api = (HashMap<String, Object>) data;
            onApiClicked(v, pos, api);
        });
    }

    /* =========================
       添加接口 Dialog
       ========================= */
    public final void showAddDialog() {

        // 使用 ViewBinding
        ApiEditDialogBinding dialogBinding = ApiEditDialogBinding.inflate(LayoutInflater.from(this));
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.titleText.setText("添加接口");
        // 设置提示信息（HTML颜色格式）
        AppUtils.setHtmlText(dialogBinding.messageText, "<font color='red'>可以付费购买VIP影视接口</font>\n<font color='blue'>分类格式示例：[动作片,喜剧片]</font>\n<font color='#888888'>注意：需包含方括号，多个分类用英文逗号分隔</font>");
        dialogBinding.keyLayout.setHint("请输入接口KEY_不要重复即可，如:scp_xx");
        dialogBinding.nameLayout.setHint("请输入接口名称");
        dialogBinding.apiLayout.setHint("请输入接口API链接");
        dialogBinding.categoriesLayout.setHint("请输入接口分类,不清楚可以不填");
        dialogBinding.leftButton.setText("取消");
        // The add dialog uses only two buttons, left to cancel and right to confirm, so the middle
        // one is hidden.
        dialogBinding.centerButton.setVisibility(View.GONE);
        dialogBinding.rightButton.setText("添加");

        dialogBinding.leftButton.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.centerButton.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.rightButton.setOnClickListener(v -> {

            // 使用 ViewBinding 获取输入框内容
            String key = dialogBinding.keyInput.getText().toString().trim();
            String name = dialogBinding.nameInput.getText().toString().trim();
            String api = dialogBinding.apiInput.getText().toString().trim();
            String cats = dialogBinding.categoriesInput.getText().toString().trim();

            // Only the first empty required field gets an error, and the early return keeps the
            // dialog open for correction. Categories are optional.
            if (TextUtils.isEmpty(key)) {
                showError(dialogBinding.keyLayout, "必须填写KEY");
                return;
            } else if (TextUtils.isEmpty(name)) {
                showError(dialogBinding.nameLayout, "必须填写名称");
                return;
            } else if (TextUtils.isEmpty(api)) {
                showError(dialogBinding.apiLayout, "必须填写API链接");
                return;
            }

            HashMap<String,Object> newApi = new HashMap<>();
            // The stored key gets a csp_ prefix, so an entered key of abc is saved as csp_abc.
            newApi.put("key", "csp_" + dialogBinding.keyInput.getText().toString());
            newApi.put("name", dialogBinding.nameInput.getText().toString());
            newApi.put("type", 1);
            newApi.put("api", dialogBinding.apiInput.getText().toString());
            // Categories go through the trimmed text, so a blank entry becomes an empty list.
            newApi.put("categories", parseCategories(cats));

            ApiStorage.addApi(this, newApi);
            reloadApis();
            dialog.dismiss();
        });

        dialog.setCancelable(true);
        dialog.show();

        Window window = dialog.getWindow();
        // The window is fetched after show(), and requireNonNull throws if the dialog has none.
        Objects.requireNonNull(window).setWindowAnimations(R.style.BottomSheetAnimation);
    }

    /* =========================
       点击列表项
       ========================= */
    public final void onApiClicked(View view, int position, HashMap<String,Object> api) {
        showDetailDialog(api);
    }

    /* =========================
       详情 Dialog（删除/修改）
       ========================= */
    public final void showDetailDialog(HashMap<String,Object> api) {
        ApiEditDialogBinding dialogBinding = ApiEditDialogBinding.inflate(LayoutInflater.from(this));
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.titleText.setText("接口详情");
        // 设置提示信息（HTML颜色格式）
        AppUtils.setHtmlText(dialogBinding.messageText, "<font color='red'>可以付费购买VIP影视接口</font>");
        // The detail dialog reuses the add layout shifted by one field: keyInput holds the name,
        // nameInput the API link and apiInput the categories. The fourth field is hidden, and
        // updateApi reads the inputs back with the same mapping.
        dialogBinding.keyLayout.setHint("请输入接口名称");
        dialogBinding.nameLayout.setHint("请输入接口API链接");
        dialogBinding.apiLayout.setHint("请输入接口分类,不清楚可以不填");
        dialogBinding.categoriesLayout.setVisibility(View.GONE);

        // 回显数据
        dialogBinding.keyInput.setText(String.valueOf(api.get("name")));
        dialogBinding.nameInput.setText(String.valueOf(api.get("api")));
        // A stored category list appears in its toString form, such as [动作片, 喜剧片], which
        // parseCategories can read back.
        dialogBinding.apiInput.setText(String.valueOf(api.get("categories")));

        // 按钮
        dialogBinding.leftButton.setOnClickListener(v1 -> deleteApi(api, dialog, v1));

        dialogBinding.centerButton.setOnClickListener(v -> updateApi(api,dialogBinding, dialog, v));

        dialogBinding.rightButton.setOnClickListener(v -> dialog.dismiss());

        dialog.setCancelable(true);
        dialog.show();

        Window window2 = dialog.getWindow();
        Objects.requireNonNull(window2).setWindowAnimations(R.style.BottomSheetAnimation);
    }

    /* =========================
       删除
       ========================= */
    public final void deleteApi(HashMap<String,Object> api, BottomSheetDialog dialog, View view) {
        // Entries are removed by their stored key, such as csp_abc, and not by position in the
        // list.
        ApiStorage.removeApi(this, String.valueOf(api.get("key")));
        reloadApis();
        dialog.dismiss();
    }

    /* =========================
       修改
       ========================= */
    public final void updateApi(HashMap<String,Object> api, ApiEditDialogBinding dialogBinding, BottomSheetDialog dialog, View view) {

        HashMap<String,Object> edited = new HashMap<>();
        // The original key is kept unchanged because it identifies which stored entry
        // ApiStorage.updateApi replaces.
        edited.put("key", api.get("key"));
        edited.put("name", dialogBinding.keyInput.getText().toString());
        edited.put("type", 1); // 固定类型
        edited.put("api", dialogBinding.nameInput.getText().toString());
        edited.put("categories", parseCategories(dialogBinding.apiInput.getText().toString()));
        ApiStorage.updateApi(this, edited);

        reloadApis();
        dialog.dismiss();
    }

    /* =========================
       工具方法
       ========================= */
    public final ArrayList<String> parseCategories(String text) {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            // The brackets of the "[动作片,喜剧片]" form (and of a list shown for editing) are dropped.
            String stripped = text.replace("[", "").replace("]", "");
            // Input made only of brackets or spaces, such as [] or [ ], yields an empty list
            // rather than one blank item.
            if (TextUtils.isEmpty(stripped.trim())) return list;
            // The text [动作片, 喜剧片] becomes 动作片, 喜剧片 and then the trimmed items 动作片 and 喜剧片. An
            // inner empty item stays, so a,,b gives a, an empty string and b, while trailing
            // empties are dropped by split.
            String[] arr = stripped.split(",");
            for (String s : arr) list.add(s.trim());
        }
        return list;
    }

    public final void reloadApis() {
        ArrayList<HashMap<String,Object>> newList = ApiStorage.getApis(this);
        // The list is cleared and refilled instead of replaced so the shared instance keeps its
        // identity. The full-change notification follows because any row may have moved or
        // vanished.
        apis.clear();
        apis.addAll(newList);
        adapter.notifyDataSetChanged();
    }


    /**
     * 显示错误提示，并在2秒后自动清除
     */
    public final void showError(TextInputLayout layout, String message) {
        layout.setError(message);
        // The no-argument Handler posts to the calling thread's Looper, which is the UI thread
        // when this is called from a button click, so the delayed clear may safely touch the view.
        new Handler().postDelayed(() -> layout.setError(null), 2000);
    }
}
