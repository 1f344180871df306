/*
 * Sets up process-wide state at application start and pushes the app's download folder into the
 * media store after each finished download. onCreate publishes the static instance and loads
 * settings, then registers itself for Aria download callbacks. It then initializes helpers,
 * LitePal, night mode, dynamic colors and the crash screen, and creates appHelper last. On
 * completion, scanAppFolder resolves the folder and hands it to scanMediaFiles, which recurses
 * through subdirectories.
 */
package com.app.htgjx2026.Application;

import android.app.Activity;
import android.app.Application;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AppCompatDelegate;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.MainActivity;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;

import java.io.File;

import org.litepal.LitePal;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.ComponentInitializer;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so it is null before the application has been created.
     */
    public static MyApplication instance;
    public static AppHelper appHelper;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Returns null until the last step of onCreate has run.
     */
    public static AppHelper getAppHelper() {
        return appHelper;
    }

    /**
     * Callback for each scanned file: path is the absolute path passed to scanFile, and uri is
     * what the media scanner reports for it.
     */
    public static void logMediaScanned(String path, Uri uri) {
        new StringBuilder().append("文件已添加到媒体库: ").append(path)
                .append(", URI: ").append(uri);
    }

    /**
     * showRestartButton together with restartActivity makes DefaultErrorActivity offer a restart
     * instead of a close, and errorDrawable supplies the icon that screen shows.
     */
    public final void initCrashHandler() {
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .restartActivity(MainActivity.class)
                .apply();
    }

    public final void scanMediaFiles(File appFolder) {
        File[] files = appFolder.listFiles();
        // listFiles gives null when the path is not a readable directory, so the walk stops here
        // instead of throwing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                // Each file gets its own scan request, and the null MIME type lets the scanner
                // work out the type itself.
                MediaScannerConnection.scanFile(this,
                        new String[]{file.getAbsolutePath()},
                        null,
                        (path, uri) -> logMediaScanned(path, uri)
                );
            } else if (file.isDirectory()) {
                // Subfolders are walked depth-first, so files at any depth under the app folder
                // are scanned.
                scanMediaFiles(file);
            }
        }
    }

    public void scanAppFolder(DownloadTask task) {
        // The folder is the external storage root plus "/" plus the app_name string, so renaming
        // that string moves the scanned location.
        File downloadDir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/" + getString(R.string.app_name));
        if (downloadDir.exists() && downloadDir.isDirectory()) {
            scanMediaFiles(downloadDir);
        } else {
            new StringBuilder().append("目录不存在: ")
                    .append(Environment.getExternalStorageDirectory().getPath())
                    .append("/").append(getString(R.string.app_name));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other initializer, so code that calls getInstance during the steps
        // below gets a non-null value.
        instance = this;
        AppConfig.init(this);

        AppConfig.loadSettings();
        AppConfig.applySettings();
        // Registering this object lets the download listener proxy deliver onTaskComplete here,
        // which then calls scanAppFolder.
        Aria.download(this).register();

        Aria.get(this).getAppConfig().setUseBroadcast(true);
        AppUtils.init(this);
        ComponentInitializer.init(this);
        AppUtils.createAppFolders(this);

        LitePal.initialize(this);
        AppCompatDelegate.setDefaultNightMode(AppConfig.getNightMode());
        // The precondition is checked as each activity is created, so a changed dynamic-color
        // setting applies to activities opened afterwards.
        DynamicColors.applyToActivitiesIfAvailable(this, new DynamicColorsOptions.Builder()
                .setPrecondition(new DynamicColors.Precondition() {
                    @Override
                    public boolean shouldApplyDynamicColors(Activity activity, int theme) {
                        return AppConfig.isDynamicColorEnabled();
                    }
                })
                .build());
        initCrashHandler();

        // 初始化 AppHelper
        appHelper = new AppHelper(this);
    }

}
