/*
 * Carries out the option chosen in the app dialog that AppListSetup.showAppMenu builds, once its
 * confirm button is pressed. It reads the single-choice position from the dialog's list view
 * instead of using which, because which identifies the button. Positions 0 to 5 match the six
 * labels in showAppMenu in order: open, uninstall, details, extract the APK, share and copy the
 * package name. Each action works on apps.get(position) and reaches the activity through
 * setup.loader.activity.
 */
package com.app.htgjx2026.View.Tool.System;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.app.htgjx2026.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class AppActionListener implements DialogInterface.OnClickListener {
    public final AppListSetup setup;
    /**
     * The list and index passed to showAppMenu, captured when the dialog was built.
     */
    public final List<ApplicationInfo> apps;
    public final int position;

    public AppActionListener(AppListSetup setup, List<ApplicationInfo> apps, int position) {
        this.setup = setup;
        this.apps = apps;
        this.position = position;
    }

    /**
     * Handler for the Snackbar action. The body is empty because Snackbar dismisses itself when
     * its action is tapped.
     */
    public static void onActionClicked(View view) {}
    @Override
    public void onClick(DialogInterface dialog, int which) {
            AlertDialog mAlertDialog = (AlertDialog) dialog;
            ListView mListView = mAlertDialog.getListView();
            // Position 0 is preselected in showAppMenu, so confirming without touching the list
            // opens the app.
            int checkedItem = mListView.getCheckedItemPosition();
            if (checkedItem != ListView.INVALID_POSITION) {
                if (checkedItem == 0) {
                    // Apps with no launcher entry return a null launch intent, which shows a
                    // failure toast instead of starting an activity.
                    if (setup.loader.activity.getPackageManager().getLaunchIntentForPackage(apps.get(position).packageName) != null) {
                        setup.loader.activity.startActivity(setup.loader.activity.getPackageManager().getLaunchIntentForPackage(apps.get(position).packageName));
                    } else {
                        Toast.makeText(setup.loader.activity, "打开失败", Toast.LENGTH_SHORT).show();
                    }
                }
                if (checkedItem == 1)
                    setup.loader.activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + apps.get(position).packageName)));
                if (checkedItem == 2) {
                    String packageName = apps.get(position).packageName;
                    Intent _app = new Intent();
                    _app.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Uri.fromParts builds a package:<name> URI, which identifies the app for the
                    // details settings screen.
                    _app.setData(Uri.fromParts("package", packageName, null));
                    setup.loader.activity.startActivity(_app);
                }
                if (checkedItem == 3)
                    try {
                        // Package info is used only for versionName, which becomes part of the
                        // exported file name. If the package has been removed since loading,
                        // NameNotFoundException is thrown and nothing is written.
                        PackageInfo pi = setup.loader.activity.getPackageManager().getPackageInfo(apps.get(position).packageName, PackageManager.GET_SIGNATURES);
                        // The export folder is named after this app's app_name under the external
                        // storage root; mkdirs also creates any missing parent folders.
                        String exportPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + setup.loader.activity.getString(R.string.app_name) + "/软件/";
                        if (!new File(exportPath).exists()) {
                            new File(exportPath).mkdirs();
                        }
                        long st = System.currentTimeMillis();
                        File myFile = new File(apps.get(position).sourceDir);
                        BufferedInputStream mInputStream = new BufferedInputStream(new FileInputStream(myFile));
                        // The output is named label_versionName.apk, so exporting the same version
                        // twice overwrites the earlier file.
                        BufferedOutputStream mOutputStream = new BufferedOutputStream(new FileOutputStream(exportPath + apps.get(position).loadLabel(setup.loader.activity.getPackageManager()) + "_" + pi.versionName + ".apk"));
                        int readByte = 0;
                        byte[] buff = new byte[1024];
                        // Copies in 1024-byte chunks until read returns -1; for example, a
                        // 2500-byte APK is written as 1024, 1024 and 452 bytes.
                        while ((readByte = mInputStream.read(buff)) > 0) {
                            mOutputStream.write(buff, 0, readByte);
                        }
                        mInputStream.close();
                        mOutputStream.close();
                        long ed = System.currentTimeMillis();
                        long file_size = myFile.length();
                        // Failures while showing the Snackbar are caught here on their own, so
                        // they never fall into the I/O handlers below.
                        try {
                            View parent = ApkWithdrawActivity.getRootView2(setup.loader.activity);
                            // The theme's colorPrimary tints the action text, with
                            // md_theme_primary as the fallback resource.
                            int color = ApkWithdrawActivity.getThemeColor(setup.loader.activity,setup.loader.activity, R.attr.colorPrimary, R.color.md_theme_primary);
                            Snackbar mSnackbar = Snackbar.make(parent, "已经添加到数据目录" + exportPath, Snackbar.LENGTH_SHORT);
                            mSnackbar.setAction("确定", AppActionListener::onActionClicked).setActionTextColor(color).setDuration(5000).show();
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                if (checkedItem == 4) {
                    System.out.println(setup.loader.activity.getPackageName());
                    try {
                        PackageInfo packageInfo=setup.loader.activity.getPackageManager().getPackageInfo(apps.get(position).packageName,PackageManager.GET_META_DATA);
                        String sourceDir = apps.get(position).sourceDir;
                        String applicationName = apps.get(position).loadLabel(setup.loader.activity.getPackageManager()).toString();
                        String versionName = packageInfo.versionName;

                            // The shared copy goes to the app's external cache dir as
                            // label_versionName.apk and is overwritten each time the same version
                            // is shared.
                            File cacheFilefileWriteCache = new File(setup.loader.activity.getExternalCacheDir(), applicationName + "_" + versionName + ".apk");
                            // try-with-resources closes both streams before the URI is created, so
                            // the shared file is fully written.
                            try (BufferedInputStream mInputStream = new BufferedInputStream(new FileInputStream(sourceDir));
                                 BufferedOutputStream mOutputStream = new BufferedOutputStream(new FileOutputStream(cacheFilefileWriteCache))) {

                                int readByte;
                                byte[] buff = new byte[1024];
                                while ((readByte = mInputStream.read(buff)) > 0) {
                                    mOutputStream.write(buff, 0, readByte);
                                }
                            }
                            // FileProvider requires this authority, the package name plus
                            // ".provider", to match a provider declared for the app.
                            Uri fileUri = FileProvider.getUriForFile(setup.loader.activity, setup.loader.activity.getPackageName() + ".provider", cacheFilefileWriteCache);
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                            shareIntent.setType("application/vnd.android.package-archive");
                            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The read grant lets the receiving app open the content URI without
                            // any storage permission of its own.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            setup.loader.activity.startActivity(Intent.createChooser(shareIntent, "分享文件"));



                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }



                }
                if(checkedItem==5){
                    try {
                        // Only the package name goes into the clip as plain text; "label" is just
                        // the clip's description.
                        ClipboardManager cmb = (ClipboardManager)
                                setup.loader.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label",
                                apps.get(position).packageName);
                        cmb.setPrimaryClip(clip);
                        Toast.makeText(setup.loader.activity, "复制成功", Toast.LENGTH_SHORT).show();
                    }catch(Exception e){
                        e.printStackTrace();
                        Toast.makeText(setup.loader.activity, "复制失败", Toast.LENGTH_SHORT).show();
                    }
                }

            }
    }
}
