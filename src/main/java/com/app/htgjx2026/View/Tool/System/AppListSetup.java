/*
 * Runs on the UI thread after AppLoader finishes. It shows userApps by default, builds and
 * attaches the adapter, and opens an action dialog when an item is clicked; that dialog's confirm
 * button is handled by AppActionListener.
 */
package com.app.htgjx2026.View.Tool.System;

import android.content.pm.ApplicationInfo;
import android.transition.AutoTransition;
import android.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import unnamed.AppAdapter;

public class AppListSetup implements Runnable {
    public final AppLoader loader;

    public AppListSetup(AppLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // displayedApps is set before the adapter is built, so the search already has a list once
        // adapter stops being null.
        ApkWithdrawActivity.setDisplayedApps(loader.activity, ApkWithdrawActivity.getUserApps(loader.activity));
                
                TransitionManager.beginDelayedTransition(
                    ApkWithdrawActivity.getRecyclerView(loader.activity), new AutoTransition());
                ApkWithdrawActivity.setAdapter(loader.activity,
                    new AppAdapter(loader.activity, ApkWithdrawActivity.getDisplayedApps(loader.activity)));
                ApkWithdrawActivity.getRecyclerView(loader.activity).setAdapter(ApkWithdrawActivity.getAdapter(loader.activity));

                ApkWithdrawActivity.getAdapter(loader.activity).setOnItemClickListener((apps, position) -> showAppMenu(apps, position));
    }

    public final void showAppMenu(List<ApplicationInfo> apps, int position) {
        // The label order must stay in step with the index checks in AppActionListener. With a
        // null item listener, picking a row only marks it, and the action waits for 确定.
        new MaterialAlertDialogBuilder(loader.activity)
                .setTitle(apps.get(position).loadLabel(loader.activity.getPackageManager())) // APP名称
                .setPositiveButton("确定", new AppActionListener(this, apps, position))
                .setNeutralButton("取消", new CancelClickListener(this))
                .setSingleChoiceItems(
                        new String[] {"打开软件", "卸载软件", "应用详情", "提取APK", "分享软件", "复制包名"},
                        0,
                        null)
                .create()
                .show();
    }
}
