/*
 * Handles taps on a RandomActivity result by copying the tapped item's number to the clipboard and
 * showing a toast with the outcome.
 */
package com.app.htgjx2026.View.Tool.Other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import unnamed.BaseListAdapter;

public class ItemCopyListener implements BaseListAdapter.OnItemClickListener {
    public final RandomActivity activity;

    public ItemCopyListener(RandomActivity activity) {
        this.activity = activity;
    }

    /**
     * Expects each model to be a map with a "name" entry, which is what RandomActivity.generate
     * puts in the list.
     */
    @Override
    public void onItemClick(View itemView, int position, Object model) {
        // model 即我们传递来的 itemList 元素，类型 HashMap<String, String>
        copyItemText(itemView, position, (HashMap<String, String>) model);
    }

    /**
     * Copies the "name" value as plain text, using the activity as Context; if the entry is
     * absent, the resulting exception is caught and a failure toast is shown.
     */
    public void copyItemText(View v, int position, HashMap<String, String> item) {
        try {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", item.get("name").toString());
            cm.setPrimaryClip(clip);
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }
}
