/*
 * Runs on a background thread. It asks PackageManager for all installed applications and stores
 * them, then sorts each one into the activity's user or system list. Finally it posts AppListSetup
 * to the UI thread to show them.
 */
package com.app.htgjx2026.View.Tool.System;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppLoader implements Runnable {
    public final ApkWithdrawActivity activity;

    public AppLoader(ApkWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<ApplicationInfo> apps = activity.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        ApkWithdrawActivity.setInstalledApps(activity, apps);

        for (ApplicationInfo app : apps) {
            // An app counts as a user app only if neither system flag is set, so updated system
            // apps also go to systemApps.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    (app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                
                ApkWithdrawActivity.getUserApps(activity).add(app);
            } else {
                ApkWithdrawActivity.getSystemApps(activity).add(app);
            }
        }

        activity.runOnUiThread(new AppListSetup(this));
    }
}
