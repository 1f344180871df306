/*
 * Scans the device's storage roots for files ending in .apk, lists them with a selection flag for
 * each row, and deletes the selected files off the UI thread. Each row is a HashMap holding a
 * "file" File and a "selected" Boolean, and fileList is the one list that the adapter shows. A
 * scan clears fileList in onPreExecute, gathers rows into foundFiles in doInBackground, and adds
 * them to fileList in onPostExecute. Deletion works on a copy of fileList on a plain Thread, then
 * removes the deleted rows back on the UI thread. After each change to the rows or their flags,
 * updateDeleteButton and updateSelectAllButton work out the button states again.
 */
package com.app.htgjx2026.View.Tool.System;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ApkFileAdapter;
import unnamed.ApkFileBinding;
import unnamed.AppUtils;
import unnamed.BaseListAdapter;

public class APKFileActivity extends BaseActivity {

    public ApkFileBinding binding;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public LinearProgressIndicator progressIndicator;
    public Button scanButton;
    public Button selectAllButton;
    public FloatingActionButton deleteButton;
    public TextView statusText;

    /**
     * The adapter is built with this same list, so every change to it here is followed by
     * notifyDataSetChanged.
     */
    public final ArrayList<HashMap<String, Object>> fileList = new ArrayList<>();
    public ApkFileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ApkFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindViews must run first, because bindListeners reads the view fields that it sets.
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        recyclerView = binding.recyclerView;
        progressIndicator = binding.progressIndicator;
        scanButton = binding.scanButton;
        selectAllButton = binding.selectAllButton;
        deleteButton = binding.deleteButton;
        toolbar = binding.toolbar;
        statusText = binding.statusText;

        toolbar.setTitle("APK文件扫描");
    }

    private void bindListeners() {
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApkFileAdapter(this, fileList);
        // A selection change reported by the adapter refreshes both buttons, just as
        // toggleSelectAll and the scan and delete callbacks do.
        adapter.setOnSelectionChangedListener(() -> onSelectionChanged());
        adapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position, Object o) {
                return showFileDetails(view, position, (HashMap) o);
            }

            // Builds the dialog text from the row's File: its name, its path and its size as
            // formatted by AppUtils. It returns false, so the long click is not reported as
            // consumed.
            public boolean showFileDetails(View view, int i, HashMap hashMap) {
                File file = (File) hashMap.get("file");
                String sb = "文件名称:\n" + file.getName() +
                        "\n\n" +
                        "文件位置:\n" + file.getPath() +
                        "\n\n" +
                        "文件大小:\n" + AppUtils.formatFileSize(file.length()) +
                        "\n\n";
                // All three dialog handlers only dismiss the dialog.
                AppUtils.showAlertDialog(APKFileActivity.this, "文件详情", sb, true, "确定", "取消", "复制",
                        (dialogInterface, i2) -> onPositiveClick(dialogInterface, i2), (dialogInterface, i2) -> onNegativeClick(dialogInterface, i2), (dialogInterface, i2) -> onNeutralClick(dialogInterface, i2));
                return false;
            }

            public static void onPositiveClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }

            public static void onNegativeClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }

            public static void onNeutralClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        scanButton.setOnClickListener(v -> onScanClicked(v));
        deleteButton.setOnClickListener(v -> onDeleteClicked(v));
        selectAllButton.setOnClickListener(v -> onSelectAllClicked(v));

        // At this point fileList is still empty, so the delete and select-all buttons start out
        // disabled.
        updateDeleteButton();
        updateSelectAllButton();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSelectionChanged() {
        updateDeleteButton();
        updateSelectAllButton();
    }

    private void onScanClicked(View v) {
        // Each click builds a new task, because an AsyncTask instance can be executed only once.
        // The scan button stays disabled until onPostExecute, so two scans don't overlap.
        new ApkScanTask().execute();
    }

    private void onDeleteClicked(View v) {
        confirmDelete();
    }

    private void onSelectAllClicked(View v) {
        toggleSelectAll();
    }

    public class ApkScanTask extends AsyncTask<Void, Integer, Integer> {

        public int fileCount = 0;
        /**
         * Starting at 0 means the first APK found always passes the 300 ms check and is published
         * at once.
         */
        public long lastPublishTime = 0;
        // Folders already walked: the storage roots include folders inside the first root.
        public final Set<String> scannedFolders = new HashSet<>();
        // Entries found on the background thread, moved into fileList on the UI thread.
        public final List<HashMap<String, Object>> foundFiles = new ArrayList<>();

        @Override
        public void onPreExecute() {
            progressIndicator.setVisibility(View.VISIBLE);
            // Rows from the last scan are dropped before the new scan starts, so the list is empty
            // while the scan runs.
            fileList.clear();
            adapter.notifyDataSetChanged();

            scanButton.setEnabled(false);
            selectAllButton.setEnabled(false);
            deleteButton.setEnabled(false);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("正在扫描中...");
        }

        @Override
        public Integer doInBackground(Void... voids) {
            File[] roots = AppUtils.getStorageRoots();
            fileCount = 0;

            // Roots that are missing or are not directories are skipped.
            for (File root : roots) {
                if (root.exists() && root.isDirectory()) {
                    scanDirectory(root);
                }
            }

            return fileCount;
        }

        public final void scanDirectory(File dir) {
            File[] files = dir.listFiles();
            // listFiles returns null for a folder that can't be listed. The path goes into
            // scannedFolders only after a listing succeeds, and add returns false for a path
            // already seen, so each folder is walked at most once.
            if (files == null || !scannedFolders.add(dir.getAbsolutePath())) {
                return;
            }

            for (File file : files) {
                // Cancellation is checked before each entry, and each nested call checks it too.
                if (isCancelled()) {
                    return;
                }

                if (file.isDirectory()) {
                    // Skip hidden directories
                    if (!file.getName().startsWith(".")) {
                        scanDirectory(file);
                    }
                } else if (isApkFile(file)) {
                    fileCount++;

                    HashMap<String, Object> fileMap = new HashMap<>();
                    fileMap.put("file", file);
                    // New rows start unselected.
                    fileMap.put("selected", false);

                    // The row stays in foundFiles and is not shown until onPostExecute.
                    foundFiles.add(fileMap);
                    publishProgressThrottled(file);
                }
            }
        }

        public final boolean isApkFile(File file) {
            // The match ignores case, so "Game.APK" counts.
            return file.isFile() && file.getName().toLowerCase().endsWith(".apk");
        }

        public final void publishProgressThrottled(File file) {
            long now = System.currentTimeMillis();
            // Example: after a publish at t=1000 ms, a find at 1200 is skipped (200 ≤ 300) and a
            // find at 1350 publishes (350 > 300). The count shown can lag behind, and
            // onPostExecute later replaces or hides it.
            if (now - lastPublishTime > 300) {
                publishProgress(fileCount);
                lastPublishTime = now;
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // values[0] is the value fileCount had when publishProgress was called.
            statusText.setText("已找到 " + values[0] + " 个APK文件");
        }

        @Override
        public void onPostExecute(Integer result) {
            progressIndicator.setVisibility(View.GONE);
            // The select-all and delete buttons are not re-enabled here; the update calls below
            // decide their states from the new rows.
            scanButton.setEnabled(true);

            // The rows are added on the UI thread. Because fileList was cleared in onPreExecute,
            // its size now equals the number of rows found.
            fileList.addAll(foundFiles);
            adapter.notifyDataSetChanged();
            updateDeleteButton();
            updateSelectAllButton();

            Toast.makeText(APKFileActivity.this,
                    "扫描完成，找到 " + fileList.size() + " 个APK文件",
                    Toast.LENGTH_SHORT).show();

            // When nothing was found the status text stays visible with a message; otherwise it is
            // hidden.
            if (fileList.isEmpty()) {
                statusText.setText("没有找到APK文件");
            } else {
                statusText.setVisibility(View.GONE);
            }
        }
    }

    public final void confirmDelete() {
        // With no rows there is nothing to delete, so no dialog is shown.
        if (fileList.isEmpty()) {
            return;
        }

        // The neutral label is null. Only the positive button starts deletion.
        AppUtils.showAlertDialog(this, "确认删除", "确定要删除选中的APK文件吗", true, "删除", "取消", null,
                (dialog, which) -> deleteSelected(dialog, which),
                (dialog, which) -> dismissOnCancel(dialog, which),
                (dialog, which) -> dismissOnNeutral(dialog, which));
    }

    public static void dismissOnCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void dismissOnNeutral(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void deleteSelected(DialogInterface dialog, int which) {
        startDeleteTask();
    }

    public final void startDeleteTask() {
        // The rows are copied on the UI thread; the worker never touches fileList.
        List<HashMap<String, Object>> targets = new ArrayList<>(fileList);
        // The work runs on a new plain Thread, not on an AsyncTask.
        new Thread(() -> deleteSelectedFiles(targets)).start();
    }

    /**
     * Runs off the UI thread. It walks the copy of fileList and deletes each entry marked selected.
     */
    public final void deleteSelectedFiles(List<HashMap<String, Object>> targets) {
        List<HashMap<String, Object>> filesToDelete = new ArrayList<>();
        int deletedCount = 0;

        for (HashMap<String, Object> item : targets) {
            // The cast unboxes the flag, so every row must hold a Boolean under "selected", as
            // scanDirectory sets it.
            boolean selected = (Boolean) item.get("selected");
            if (selected) {
                File file = (File) item.get("file");
                // Only files that really got deleted are recorded. A row whose delete fails stays
                // in fileList and keeps its selected flag.
                if (file != null && file.delete()) {
                    filesToDelete.add(item);
                    deletedCount++;
                }
            }
        }

        final int finalDeletedCount = deletedCount;
        // The results go back to the UI thread, where fileList and the views may be changed.
        runOnUiThread(() -> onFilesDeleted(filesToDelete, finalDeletedCount));
    }

    public final void onFilesDeleted(List<HashMap<String, Object>> deletedFiles, int count) {
        // removeAll matches rows by HashMap equality, that is, by equal "file" and "selected"
        // entries.
        fileList.removeAll(deletedFiles);
        adapter.notifyDataSetChanged();

        updateDeleteButton();
        updateSelectAllButton();

        // count counts only successful deletions, which may be fewer than the rows selected.
        Toast.makeText(this, "已删除 " + count + " 个APK文件", Toast.LENGTH_SHORT).show();
    }

    public final void toggleSelectAll() {
        if (fileList.isEmpty()) {
            return;
        }

        // Example: with three rows and two selected, allSelected ends false, so every row becomes
        // selected. A second click finds all selected and clears every row.
        boolean allSelected = true;
        for (HashMap<String, Object> item : fileList) {
            if (!(Boolean) item.get("selected")) {
                allSelected = false;
                break;
            }
        }

        boolean newState = !allSelected;
        for (HashMap<String, Object> item : fileList) {
            item.put("selected", newState);
        }

        adapter.notifyDataSetChanged();
        updateDeleteButton();
        updateSelectAllButton();
    }

    public final void updateDeleteButton() {
        boolean hasSelection = false;
        for (HashMap<String, Object> item : fileList) {
            if ((Boolean) item.get("selected")) {
                hasSelection = true;
                break;
            }
        }

        // The button is enabled only while at least one row is selected.
        deleteButton.setEnabled(hasSelection && !fileList.isEmpty());
    }

    public final void updateSelectAllButton() {
        // An empty list disables the button and resets its label to "全部选中".
        selectAllButton.setEnabled(!fileList.isEmpty());

        if (fileList.isEmpty()) {
            selectAllButton.setText("全部选中");
            return;
        }

        boolean allSelected = true;
        for (HashMap<String, Object> item : fileList) {
            if (!(Boolean) item.get("selected")) {
                allSelected = false;
                break;
            }
        }

        // The label reads "取消全选" only when every row is selected, so it matches what
        // toggleSelectAll will do next.
        selectAllButton.setText(allSelected ? "取消全选" : "全部选中");
    }
}
