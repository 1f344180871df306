/*
 * Lists found video links, each a map with "type" and "url" entries. A tap opens a dialog that can
 * open the link in BrowserActivity, save it with DownloadUtil's video download, or copy it.
 * Entries are added and cleared from outside through the adapter built in onCreateView, so those
 * calls need the view to have been created.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Sniff;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.BrowserActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.DownloadUtil;
import unnamed.FragmentSniffVideoBinding;
import unnamed.MediaAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class SniffVideoFragment extends Fragment {

    public FragmentSniffVideoBinding binding;

    // Views
    public RecyclerView recyclerView;

    // Adapter
    public MediaAdapter adapter;

    // Datas
    public ArrayList items = new ArrayList<>();

    private void bindRecyclerView() {
        recyclerView = binding.recyclerView;
    }

    private void setupAdapter() {
        adapter = new MediaAdapter(items);
        recyclerView.setAdapter(adapter);

        // The clicked item is delivered untyped and is cast to the map the dialog expects.
        adapter.setOnItemClickListener((v, position, item) -> showItemDialog(v, position, (HashMap) item));

    }

    /**
     * Dismisses the dialog first, then passes the link to BrowserActivity as the "url" extra.
     */
    private void openInBrowser(HashMap item, DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = new Intent(requireContext(), BrowserActivity.class);
        intent.putExtra("url", String.valueOf(item.get("url")));
        startActivity(intent);
    }

    /**
     * Formats the current time as yyyy-MM-dd:HH:mm:ss and then turns every colon into a dash,
     * giving yyyy-MM-dd-HH-mm-ss after the fixed prefix. Names repeat for downloads started within
     * the same second.
     */
    private void downloadMedia(HashMap item, DialogInterface dialog, int i) {
        dialog.dismiss();

        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
        String currentDate = format.format(time);

        currentDate = currentDate.replace(":", "-");
        new DownloadUtil().downloadVideo(requireContext(), String.valueOf(item.get("url")), "Tu-"
                + currentDate);
    }

    /**
     * Any exception while reaching the clipboard is caught and reported with a failure toast.
     */
    private void copyUrl(HashMap item, DialogInterface dialog, int i) {
        try {
            ClipboardManager manager = (ClipboardManager) requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = ClipData.newPlainText("label", String.valueOf(item.get("url")));
            manager.setPrimaryClip(data);
            Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireContext(), "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Title and message read "type" and "url", shown as "null" when absent; the three buttons map
     * to open, download and copy.
     */
    private void showItemDialog(View v, int position, HashMap item) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(String.valueOf(item.get("type")))
                .setMessage(String.valueOf(item.get("url")))
                .setPositiveButton("打开", (dialog, id) -> openInBrowser(item, dialog, id))
                .setNeutralButton("下载", (dialog, id) -> downloadMedia(item, dialog, id))
                .setNegativeButton("复制", (dialog, id) -> copyUrl(item, dialog, id))
                .show();
    }

    public void addItem(HashMap item) {
        // Needs the adapter from onCreateView, which performs the add and redraw.
        adapter.add(item);
    }

    public void clearItems() {
        // Clearing also goes through the adapter created in onCreateView.
        adapter.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentSniffVideoBinding.inflate(getLayoutInflater());

        // Binding the recycler must come before setupAdapter attaches the adapter.
        bindRecyclerView();
        setupAdapter();

        return binding.getRoot();
    }

}
