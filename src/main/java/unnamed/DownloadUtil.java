/*
 * Queues Aria downloads for five kinds of media and then tells the user. Each download method
 * builds a target path in external storage: a folder named after the app, then a category
 * subfolder. It checks through resolveInside that the file name stays inside that subfolder,
 * creates the Aria task, and only then shows a snackbar whose action opens DownloadActivity. Any
 * failure, including a rejected name, is printed and swallowed, so no task is created and no
 * snackbar appears.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.htgjx2026.Download.DownloadActivity;
import com.app.htgjx2026.R;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;

/**
 * 负责管理下载相关操作，提供视频/图片/音频/软件的下载与提示逻辑
 */
public class DownloadUtil {

    public void downloadApk(Context context, String downloadUrl, String fileName) {
        try {
            // Aria's permission check and its check for a path already claimed by another task are
            // skipped. The extend field carries the same label as the category subfolder.
            Aria.download(context)
                    .load(downloadUrl)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField("软件")
                    .setFilePath(resolveInside(Environment.getExternalStorageDirectory().getPath() + "/" + context.getString(R.string.app_name) + "/软件", fileName + ".apk"))
                    .create();
            showAddedSnackbar(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void downloadImage(Context context, String downloadUrl, String fileName) {
        try {
            // Only images pass the URL through HttpClient.resolve. The other kinds hand Aria the
            // URL unchanged.
            Aria.download(context)
                    .load(HttpClient.resolve(downloadUrl))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField("图片")
                    .setFilePath(resolveInside(Environment.getExternalStorageDirectory().getPath() + "/" + context.getString(R.string.app_name) + "/图片", fileName + ".png"))
                    .create();
            showAddedSnackbar(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void downloadAudio(Context context, String downloadUrl, String fileName) {
        try {
            Aria.download(context)
                    .load(downloadUrl)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField("音频")
                    .setFilePath(resolveInside(Environment.getExternalStorageDirectory().getPath() + "/" + context.getString(R.string.app_name) + "/音频", fileName + ".mp3"))
                    .create();
            showAddedSnackbar(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void downloadAudioWithExtension(Context context, String downloadUrl, String fileName, String extension) {
        try {
            // Same as downloadAudio, but the caller supplies the extension without a dot: fileName
            // "song" and extension "flac" give "song.flac".
            Aria.download(context)
                    .load(downloadUrl)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField("音频")
                    .setFilePath(resolveInside(Environment.getExternalStorageDirectory().getPath() + "/" + context.getString(R.string.app_name) + "/音频", fileName + "." + extension))
                    .create();
            showAddedSnackbar(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void downloadVideo(Context context, String downloadUrl, String fileName) {
        try {
            Aria.download(context)
                    .load(downloadUrl)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField("视频")
                    .setFilePath(resolveInside(Environment.getExternalStorageDirectory().getPath() + "/" + context.getString(R.string.app_name) + "/视频", fileName + ".mp4"))
                    .create();
            showAddedSnackbar(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs an Activity as context. getRootView3 throws for anything else, and the catch below
     * then drops the snackbar silently.
     */
    public final void showAddedSnackbar(Context context) {
        try {
            final Context final_lc = context;
            View parentView = getRootView3(final_lc);
            int actionColor = AppUtils.resolveThemeColor(final_lc, R.attr.colorPrimary, R.color.md_theme_primary);
            Snackbar.make(
                    parentView,
                    "已经添加到下载列表",
                    Snackbar.LENGTH_SHORT
            )
                    .setAction("前往查看", view -> {
                        openDownloadList(final_lc, view);
                    })
                    .setActionTextColor(actionColor)
                    .setDuration(5000)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the decor view's root for an Activity, or the fragment's view for a Fragment, which
     * is null before that view exists. Any other object raises IllegalArgumentException.
     */
    public static View getRootView3(Object context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.getWindow().getDecorView().getRootView();
        } else if (context instanceof Fragment) {
            Fragment fragment = (Fragment) context;
            return fragment.getView();
        } else {
            throw new IllegalArgumentException("Unsupported content type. Must be Activity or Fragment.");
        }
    }

    /**
     * Canonicalises both paths, which resolves "..", and requires the target to sit strictly below
     * the folder. With folder /sdcard/App/视频, the name "clip.mp4" passes and the method returns
     * folder + "/clip.mp4". The name "../clip.mp4" resolves to /sdcard/App/clip.mp4 and throws.
     * Appending the separator stops a sibling folder such as 视频2 from matching the prefix. The
     * returned path joins the folder text as given, not its canonical form.
     */
    private static String resolveInside(String folder, String name) throws IOException {
        File base = new File(folder).getCanonicalFile();
        File target = new File(base, name).getCanonicalFile();
        if (!target.getPath().startsWith(base.getPath() + File.separator)) {
            throw new IllegalArgumentException("Invalid file name: " + name);
        }
        return folder + "/" + name;
    }

    public static void openDownloadList(Context context, View view) {
        Intent intent = new Intent(context, DownloadActivity.class);
        context.startActivity(intent);
    }

}
