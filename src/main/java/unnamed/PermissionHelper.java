/*
 * Wraps two activity-result launchers so that a pick first checks the image read permission that
 * fits the Android version. If that permission is missing it asks for it, and only then opens the
 * content picker. The chosen Uri or a denial goes to the Callback from the latest pickImage call.
 * Separately, the static check method prompts for shared-storage write access when it is missing,
 * and onActivityResult reports the outcome once the REQUEST_STORAGE result is forwarded to it.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Picks an image for the picture tools, asking for the read permission first, and checks at start
 * that the app may write its folders on shared storage.
 */
public class PermissionHelper {

    public interface Callback {
        void onImageSelected(Uri uri);

        void onPermissionDenied();
    }

    /**
     * Used by both branches in check and matched again in onActivityResult, so all three stay in
     * step only through this one constant.
     */
    public static final int REQUEST_STORAGE = 1024;

    private final ActivityResultLauncher<String> permissionLauncher;
    private final ActivityResultLauncher<String> imageLauncher;
    private final Context context;
    /**
     * Replaced on every pickImage call and read by both launcher callbacks, so only the latest
     * caller hears about a result; before the first pick it is null and results are dropped.
     */
    private Callback callback;

    /** Must be made while the activity is created, before it starts. */
    public PermissionHelper(ComponentActivity activity) {
        context = activity;
        // A null uri means the picker was left without a choice; this is ignored rather than
        // reported as a denial.
        imageLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null && callback != null) {
                callback.onImageSelected(uri);
            }
        });
        // A grant opens the picker at once, so a single pickImage call ends with a chosen image
        // without the caller retrying.
        permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                imageLauncher.launch("image/*");
            } else if (callback != null) {
                callback.onPermissionDenied();
            }
        });
    }

    /**
     * Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES and older versions use
     * READ_EXTERNAL_STORAGE, so the check and the request both go through this method to ask for
     * the same permission.
     */
    private static String readPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public void pickImage(Callback callback) {
        this.callback = callback;
        if (ContextCompat.checkSelfPermission(context, readPermission()) == PackageManager.PERMISSION_GRANTED) {
            imageLauncher.launch("image/*");
        } else {
            permissionLauncher.launch(readPermission());
        }
    }

    /**
     * From Android 11 (R) all-files access on shared storage decides; below that the legacy write
     * permission does.
     */
    private static boolean hasStorageAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Explains and asks for storage access when the app lacks it. */
    public static void check(Activity activity, Context context) {
        if (hasStorageAccess(context)) {
            return;
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle("权限申请")
                .setMessage("下载和保存文件需要存储权限，请授予。")
                .setNegativeButton("取消", null)
                .setPositiveButton("授予", (dialog, which) -> {
                    // On Android 11 and later the user must switch on all-files access for this
                    // package in system settings; older versions get the ordinary runtime prompt.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, REQUEST_STORAGE);
                    } else {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
                    }
                })
                .show();
    }

    /** After the settings screen for storage access returns: says whether access was granted. */
    public static void onActivityResult(Activity activity, int requestCode) {
        // Other request codes are ignored, so the host may forward every result here; access is
        // checked again rather than read from the result data.
        if (requestCode == REQUEST_STORAGE) {
            Toast.makeText(activity, hasStorageAccess(activity) ? "存储权限已授予" : "未授予存储权限，部分功能无法使用",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
