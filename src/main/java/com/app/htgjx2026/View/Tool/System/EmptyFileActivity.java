/*
 * Scans external storage for zero-length files, lists them, and deletes the rows the user has
 * selected after a confirmation dialog. ScanTask does the work: onPreExecute clears files and
 * disables the buttons, doInBackground walks the storage tree recursively while posting throttled
 * path updates to pathText, and onPostExecute fills files with maps keyed file, name, path and
 * selected. Deletion runs on a plain thread over a copy of the rows, then removes the deleted rows
 * on the UI thread. Setup, selection changes, select-all, scan completion and deletion each call
 * refreshDeleteState and refreshSelectAllState, which derive both buttons from the selected flags.
 */
package com.app.htgjx2026.View.Tool.System;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseListAdapter;
import unnamed.EmptyFileBinding;
import unnamed.EmptyFileAdapter;
import unnamed.ResourceCompatHelper;

public class EmptyFileActivity extends BaseActivity {

    /* ---------- 布局根对象 ---------- */
    public EmptyFileBinding binding;

    /* ---------- 控件 ---------- */
    public RecyclerView recyclerView;
    public LinearProgressIndicator progressBar;
    public Button scanButton;
    public FloatingActionButton deleteButton;
    public MaterialToolbar toolbar;
    public Button selectAllButton;
    public TextView pathText;

    /* ---------- 数据 ---------- */
    public final ArrayList<HashMap<String, Object>> files = new ArrayList<>();
    /**
     * Built over files. Every row map must hold a Boolean under selected, because the refresh,
     * toggle and delete loops unbox it and would throw NullPointerException on a missing key.
     */
    public EmptyFileAdapter adapter;
    /**
     * Matched in onRequestPermissionsResult, so only the request made by startScan can start a
     * scan from there.
     */
    public final int requestCode = 100;

    /* ---------- 生命周期 ---------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化布局
        binding = EmptyFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 绑定控件
        bindViews();

        // 初始化 UI 与逻辑
        setupViews();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == this.requestCode) {

            // Only grantResults[0] is checked, and it is the read permission because startScan
            // lists read first. An empty result array, as on a cancelled request, counts as
            // denied.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                new ScanTask().execute();

            } else {

                Toast.makeText(this,
                        "权限被拒绝，无法扫描文件",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* ---------- 绑定控件 ---------- */

    private void bindViews() {

        recyclerView = binding.recyclerView;
        progressBar = binding.progressIndicator;
        scanButton = binding.scanButton;
        selectAllButton = binding.selectAllButton;
        deleteButton = binding.deleteButton;
        toolbar = binding.toolbar;
        pathText = binding.pathText;
    }

    /* ---------- 初始化 UI ---------- */

    private void setupViews() {

        // 返回按钮
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // RecyclerView 配置
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmptyFileAdapter(files);
        adapter.setOnSelectionChangedListener(this::onSelectionChanged);
        adapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(View v, int position, Object item) {

                // 获取文件信息
                File f = (File) ((HashMap) item).get("file");
                // The row map comes from onPostExecute, where the file key holds the scanned File,
                // so the dialog shows its current name, path and size.
                String fileName = f.getName();
                String filePath = f.getPath();
                String fileSize = AppUtils.formatFileSize(f.length());

                // 弹出文件详细信息
                AppUtils.showAlertDialog(
                        EmptyFileActivity.this,
                        "文件详情",
                        "文件名称:"
                                + fileName
                                + "\n\n文件位置:"
                                + filePath
                                + "\n\n文件大小:"
                                + fileSize
                                + "\n\n",
                        true,
                        "确定",
                        "取消",
                        "复制",
                        (dialog, which) -> {

                            // 确定
                            dialog.dismiss();
                        },
                        // 取消按钮
                        (dialog, which) -> {

                            // 取消
                            dialog.dismiss();
                        },
                        // 复制按钮
                        (dialog, which) -> {

                            dialog.dismiss();

                        });

                return false;
            }

        });
        recyclerView.setAdapter(adapter);

        // 按钮事件
        scanButton.setOnClickListener(this::onScanClick);
        deleteButton.setOnClickListener(this::onDeleteClick);
        selectAllButton.setOnClickListener(this::onSelectAllClick);

        // 初始按钮状态
        refreshDeleteState();
        // At setup files is still empty, so the delete button starts disabled and the select-all
        // button starts disabled with its default label.
        refreshSelectAllState();
    }

    /* ---------- 按钮点击事件 ---------- */

    private void onNavigationClick(View v) {

        finish();
    }

    private void onScanClick(View v) {

        startScan();
    }

    private void onDeleteClick(View v) {

        confirmDelete(); // 点击删除时弹窗确认
    }

    private void onSelectAllClick(View v) {

        toggleSelectAll();
    }

    /* ---------- 列表 ---------- */

    private void onSelectionChanged() {

        refreshDeleteState();
        refreshSelectAllState();
    }

    /* ---------- 删除确认弹窗 ---------- */

    private void confirmDelete() {

        // 列表为空时直接返回
        if (files.isEmpty()) {
            // With no rows there is nothing to delete, so no dialog is shown.
            return;
        }

        AppUtils.showAlertDialog(
                EmptyFileActivity.this,
                "确认删除",
                "确定要删除选中的APK文件吗",
                true,
                "删除",
                "取消",
                null,

                // 确定按钮：在后台线程执行删除
                (dialog, i) -> {

                    // Starts the background delete. This listener does not call dismiss itself.
                    startDelete();

                },
                // 取消按钮
                (dialog, i) -> {

                    dialog.dismiss();
                },
                (dialog, i) -> {

                    dialog.dismiss();
                });
    }

    /* ---------- 扫描 ---------- */

    public final void startScan() {

        // 检查权限
        if (ResourceCompatHelper.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Read and write are requested together. The result arrives in
            // onRequestPermissionsResult, which starts ScanTask only if the read permission was
            // granted.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    requestCode);

        } else {

            // The permission is already held, so the scan starts at once without a request
            // round-trip.
            new ScanTask().execute();
        }
    }

    /* ---------- 扫描任务 ---------- */

    public class ScanTask extends AsyncTask<Void, File, List<File>> {

        // 扫描文件
        @Override
        public List<File> doInBackground(Void... v) {

            List<File> list = new ArrayList<>();

            // The walk starts at the root of external storage and collects matches into this list,
            // which becomes the argument to onPostExecute.
            collectEmptyFiles(
                    Environment.getExternalStorageDirectory(),
                    list);

            return list;
        }

        // 递归扫描文件
        public final void collectEmptyFiles(File file, List<File> emptyFiles) {

            // listFiles returns null for unreadable directories or on I/O errors. Returning here
            // skips that subtree instead of failing the whole scan.
            File[] files = file.listFiles();
            if (files == null)
                return;

            for (File f : files) {

                // 节流更新路径
                reportProgress(f);

                // Every entry, file or directory, is reported first. Directories are then searched
                // depth-first, and only non-directories of length 0 are collected.
                if (f.isDirectory()) {

                    collectEmptyFiles(f, emptyFiles);

                } else if (f.length() == 0) {

                    emptyFiles.add(f);
                }
            }
        }

        // 加载框开始
        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground. Clearing files here means the list
            // shows empty and cannot be acted on while the scan runs.
            progressBar.setVisibility(View.VISIBLE);
            scanButton.setEnabled(false);
            selectAllButton.setEnabled(false);
            files.clear();
            adapter.notifyDataSetChanged();
            // The delete button is turned off directly here, because the refresh helpers are not
            // called until onPostExecute.
            deleteButton.setEnabled(false);
        }

        // 加载框结束
        @Override
        public void onPostExecute(List<File> list) {

            // 隐藏进度条
            progressBar.setVisibility(View.GONE);

            // 启用扫描按钮（扫描完成后可以再次点击）
            scanButton.setEnabled(true);

            // 填充文件列表
            for (File f : list) {

                // Each row starts unselected. This meets the rule that every row carries a Boolean
                // under selected.
                HashMap<String, Object> map =
                        new HashMap<>();

                // 保存 File 对象
                map.put("file", f);

                // 保存文件名
                map.put("name", f.getName());

                // 保存文件路径
                map.put("path", f.getPath());

                // 初始状态：默认未选中
                map.put("selected", false);

                // 添加到数据集合中
                files.add(map);
            }

            // 刷新 RecyclerView，更新扫描结果
            adapter.notifyDataSetChanged();
            // Recomputed after the rows are added, so select-all becomes enabled only if at least
            // one empty file was found.
            refreshDeleteState();
            refreshSelectAllState();

            // 隐藏路径提示
            pathText.setVisibility(View.GONE);

            // 显示扫描结果数量
            Toast.makeText(
                    EmptyFileActivity.this,
                    "找到 "
                            + files.size()
                            + " 个空文件",
                    Toast.LENGTH_SHORT).show();
        }

        // 统一处理扫描路径显示节流逻辑
        public long lastUpdateTime = 0;

        /**
         * Called from the background thread for every entry. lastUpdateTime starts at 0, so the
         * first call always posts. After a post at time 1000 ms, the next one needs now above 1300
         * ms: an entry at 1300 is skipped and one at 1301 posts.
         */
        public final void reportProgress(File f) {

            long now = System.currentTimeMillis();

            if (now - lastUpdateTime > 300) {

                // Views may only be changed on the UI thread, so the path text is posted there.
                // The File is captured per call, so the path shown is the latest one sampled.
                runOnUiThread(
                        () -> showPath(f));

                lastUpdateTime = now;
            }
        }

        // 只负责路径显示
        public final void showPath(File f) {

            pathText.setText(f.getPath());
        }
    }

    /* ---------- 文件删除 ---------- */

    private void deleteSelectedFiles(List<HashMap<String, Object>> targets) {

        List<HashMap<String, Object>> deleted = new ArrayList<>();

        int deleteCount = 0;

        for (HashMap<String, Object> item : targets) {

            Boolean selected =
                    (Boolean) item.get("selected");

            // Reads the flag from the row maps listed in the copy made by startDelete.
            if (selected) {

                File f = (File) item.get("file");

                // When delete returns false, for example because the file is already gone or
                // cannot be removed, the row is neither counted nor removed and stays in the list.
                if (f != null && f.delete()) {

                    deleted.add(item);
                    deleteCount++;
                }
            }
        }

        // UI 线程更新
        int finalCount = deleteCount;
        // deleteCount changes inside the loop, so it is copied to a final local that the lambda
        // can capture.
        runOnUiThread(() -> onDeleteFinished(deleted, finalCount));
    }

    private void onDeleteFinished(
            List<HashMap<String, Object>> deleted,
            int deleteCount) {

        // removeAll compares rows with HashMap.equals, which is by content. The maps in deleted
        // came from the copy of files, so the matching rows are removed.
        files.removeAll(deleted);
        adapter.notifyDataSetChanged();
        refreshDeleteState();
        refreshSelectAllState();

        Toast.makeText(
                this,
                "已删除 " + deleteCount + " 个文件",
                Toast.LENGTH_SHORT).show();
    }

    private void startDelete() {

        // The rows are copied on the UI thread; the worker never touches files.
        List<HashMap<String, Object>> targets = new ArrayList<>(files);
        new Thread(() -> deleteSelectedFiles(targets)).start();
    }

    /* ---------- 全选 ---------- */

    private void toggleSelectAll() {

        if (files.isEmpty())
            return;

        // If every row is selected, the action clears them all; otherwise it selects them all. For
        // example, with 3 rows and 1 selected, all become selected, and a second tap clears all
        // three.
        boolean allSelected = true;

        for (HashMap<String, Object> item : files) {

            Boolean selected =
                    (Boolean) item.get("selected");

            if (!selected) {
                allSelected = false;
                break;
            }
        }

        boolean newState = !allSelected;

        for (HashMap<String, Object> item : files) {

            item.put("selected", newState);
        }

        adapter.notifyDataSetChanged();
        refreshDeleteState();
        refreshSelectAllState();
    }

    /* ---------- 全选按钮状态 ---------- */

    private void refreshSelectAllState() {

        // Disabled when there is nothing to select. The label is reset to its default text in that
        // case.
        selectAllButton.setEnabled(!files.isEmpty());

        if (files.isEmpty()) {

            selectAllButton.setText("全部选中");
            return;
        }

        boolean allSelected = true;

        for (HashMap<String, Object> item : files) {

            Boolean selected =
                    (Boolean) item.get("selected");

            if (!selected) {
                allSelected = false;
                break;
            }
        }

        // The label shows the action the next tap will perform, matching what toggleSelectAll
        // does.
        selectAllButton.setText(allSelected ? "取消全选" : "全部选中");
    }

    /* ---------- 删除按钮状态 ---------- */

    private void refreshDeleteState() {

        boolean hasSelected = false;

        for (HashMap<String, Object> item : files) {

            Boolean selected =
                    (Boolean) item.get("selected");

            if (selected) {

                hasSelected = true;
                break;
            }
        }

        // Enabled only while at least one row is flagged selected.
        deleteButton.setEnabled(
                hasSelected && !files.isEmpty());
    }
}
