/*
 * Static helpers shared by the app's screens: several kinds of dialog, size and duration
 * formatting, clipboard and intent launchers, inset padding, folder setup, merging of downloaded
 * TS segments and AES decryption. Two static fields hold state across calls. appContext must be
 * set by init before getAppContext, getString2 or getStringArray run. currentDialog is overwritten
 * by showLoadingDialog and showOperationDialog and closed by dismissCurrentDialog. Dialog buttons
 * are wired through lambdas to small public callback methods. The builder closes a dialog after
 * any of its own buttons is pressed, whatever the callback does.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowInsetsCompat;

import com.app.htgjx2026.R;
import com.app.htgjx2026.View.BrowserActivity;
import com.app.htgjx2026.View.PlayerActivity;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly.
 */
public abstract class AppUtils {

    // 静态变量
    public static AlertDialog currentDialog;
    /**
     * Set only through init(), which stores the application context so that no Activity is held by
     * this static field.
     */
    public static Context appContext;



    /**
     * Builds a new list dialog on each call and does not store it in currentDialog. The listener
     * receives the tapped item's index, and the dialog then closes itself. A null or empty title
     * is left out. Nothing is shown for a finishing Activity.
     */
    public static void showListDialog(Activity activity, String title, String[] items, boolean cancelable, DialogInterface.OnClickListener listener) {
        WeakReference<Activity> ref = new WeakReference<>(activity);
        if (ref.get() == null || ref.get().isFinishing()) return;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        if (!isNullOrEmpty(title)) builder.setTitle(title);
        // 解析HTML标签
        Spanned[] htmlItems = new Spanned[items.length];
        // Each item is parsed as HTML, so tags in items render, and a literal "<" or "&" must be
        // escaped.
        for (int i = 0; i < items.length; i++) {
            htmlItems[i] = Html.fromHtml(items[i]);
        }
        builder.setItems(htmlItems, listener);
        builder.setCancelable(cancelable);
        builder.create().show();
    }


    /**
     * Closes whichever dialog was stored last by showLoadingDialog or showOperationDialog. Throws
     * NullPointerException if neither has run yet.
     */
    public static void dismissCurrentDialog() {
        currentDialog.dismiss();
    }

    /**
     * 检查应用更新
     * @param context 应用上下文
     */
    public static void checkUpdate(Context context) {
        // The loading dialog goes into currentDialog. Every branch below dismisses it before
        // showing anything else.
        showLoadingDialog(context);
        // Only parses AppConfig.versionInfo, which must already hold the fetched JSON; nothing is
        // downloaded here. Remote 2.0 against current 1.9 shows the update dialog, while 1.9
        // against 1.9 shows the up-to-date toast.
        try {
            // All four keys are required. A missing key or malformed JSON lands in the
            // JSONException branch.
            JSONObject json = new JSONObject(AppConfig.versionInfo);
            // The fetched version is stored even when no update is offered.
            AppConfig.remoteVersion = json.getDouble("versions");
            String url = json.getString("link");
            String content = json.getString("content");
            // The key is spelled "Cancelable" with a capital C. Its value becomes the update
            // dialog's cancelable flag.
            boolean cancelable = json.getBoolean("Cancelable");
            // Versions compare as doubles, so 1.2 > 1.1. Equal versions count as up to date.
            if (AppConfig.remoteVersion > AppConfig.currentVersion) {
                // The loading dialog is dismissed before the update dialog so that it is not left
                // underneath.
                dismissCurrentDialog();
                showUpdateDialog(context, "更新", content, url, cancelable);
            } else {
                dismissCurrentDialog();
                Toast.makeText(context, "已经是最新版", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            dismissCurrentDialog();
            // Malformed or incomplete version JSON ends here with a failure toast. remoteVersion
            // may already have been updated if only a later key was missing.
            Toast.makeText(context, "检查失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 格式化时长（毫秒转分钟:秒）
     */
    public static String formatDuration(long duration) {
        // Milliseconds are truncated to whole seconds, and minutes are not wrapped into hours:
        // 3723000 ms gives "62:03".
        int totalSeconds = (int) (duration / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        // Digits follow the default locale, so some locales print non-Latin digits.
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 is 27.5, giving 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 显示更新对话框
     * @param context 作用域
     * @param title 更新弹窗标题
     * @param message 更新信息
     * @param url 更新链接
     * @param cancelable 是否可以取消更新
     */
    public static void showUpdateDialog(Context context, String title, String message, String url, boolean cancelable) {
        // The dialog is created fresh and not stored. The positive button opens url, and the
        // negative one shows a warning toast. The neutral one copies the message text rather than
        // the url.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // 1. 自动识别网址和邮箱并设为可点击链接
        SpannableString spannableMessage = new SpannableString(message);
        // Only web and email addresses become links; other text stays plain.
        Linkify.addLinks(spannableMessage, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        // 2. 创建带24dp内边距的自定义TextView
        int paddingPx = dpToPx(context, 24); // 24dp转像素
        TextView messageView = new TextView(context);
        messageView.setText(spannableMessage);
        messageView.setMovementMethod(LinkMovementMethod.getInstance()); // 使链接可点击
        messageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        // 3. 设置对话框
        builder.setTitle(title)
                .setView(messageView)
                .setPositiveButton("更新", (dialog, which) -> openUrl(url,context,dialog,which))
                .setNegativeButton("取消", (dialog, which) -> onSoftwareUnusable(context,dialog,which))
                .setNeutralButton("复制", (dialog, which) -> copyTextWithToast(context,message,dialog,which))
                .setCancelable(cancelable);
        // Each button closes the dialog after its callback, even when cancelable is false.
        // cancelable controls only back presses and outside taps.
        builder.create().show();
    }


    public static Spanned toSpanned(String html) {
        // null yields an empty Spanned, so callers can pass missing text directly.
        if (html == null) {
            return Html.fromHtml("");
        }
        // Compact mode separates block elements with one line break, unlike the legacy mode used
        // in setHtmlText.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public static String[] getStringArray(int resId) {
        return getAppContext().getResources().getStringArray(resId);
    }

    public static Context getAppContext() {
        if (appContext == null) {
            // Calls made before init() fail here with a message. getString2 and getStringArray
            // depend on this too.
            throw new NullPointerException("上下文应该首先初始化！");
        }
        return appContext;
    }



    /**
     * 文件大小转换为文件容量单位
     *
     * @param fileSize 文件大小（字节）
     * @return 返回文件容量大小
     */
    public static String formatFileSize(double fileSize) {
        // Each step divides by 1024, so the units are binary: 1048576 bytes is exactly 1024 KB and
        // prints as "1.00MB".
        double kiloByte = fileSize / 1024;
        // Anything under 1024 bytes, including 0 and negatives, returns "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        // Rounding is half up to two places, so 1535 bytes (1.4990234375 KB) gives "1.50KB".
        if (megaByte < 1) {
            // Going through Double.toString rounds the printed decimal value: 1536 bytes gives
            // 1.5, shown as "1.50KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        // Exactly 1024 MB is not under 1 GB, so 1073741824 bytes prints "1.00GB".
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Sizes of 1024 GB and above stay in TB, with no larger unit.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }


    /**
     * Divides by powers of 1024 and keeps one decimal place, where formatFileSize keeps two.
     */
    public static String formatBytes(long size) {
        StringBuffer bytes = new StringBuffer();
        // "###.0" always shows one decimal: 1536 gives "1.5KB" and 1024 gives "1.0KB".
        NumberFormat format = new DecimalFormat("###.0");
        // DecimalFormat uses the default locale's symbols, so the decimal separator can be a
        // comma. Sizes of 1 GiB and more stay in GB: 5 TiB prints "5120.0GB".
        if (size >= 1024 * 1024 * 1024) {
            double i = (size / (1024.0 * 1024.0 * 1024.0));
            bytes.append(format.format(i)).append("GB");
        } else if (size >= 1024 * 1024) {
            double i = (size / (1024.0 * 1024.0));
            bytes.append(format.format(i)).append("MB");
        } else if (size >= 1024) {
            double i = (size / (1024.0));
            bytes.append(format.format(i)).append("KB");
        } else if (size < 1024) {
            // Zero and negative sizes both print "0B".
            if (size <= 0) {
                bytes.append("0B");
            } else {
                // Sizes from 1 to 1023 print as whole bytes: 512 gives "512B".
                bytes.append((int) size).append("B");
            }
        }
        return bytes.toString();
    }


    /**
     * 返回数据中十六进制串 47401110 首次出现的字节偏移，未找到返回 0
     */
    public static int findMarkerOffset(byte[] data) {
        // The whole array is turned into one hex string in memory, two characters per byte.
        StringBuffer sb = new StringBuffer("");
        // Null and empty input return 0 before any work, the same result as a missing marker.
        if (data == null || data.length == 0) return 0;
        for (byte b : data) {
            // Each byte becomes exactly two uppercase hex digits (0x0A gives "0A"), so a hex
            // position divided by 2 gives the byte index.
            String hexString = Integer.toHexString(b & 0xFF).toUpperCase();
            if (hexString.length() < 2) sb.append(0);
            sb.append(hexString);
        }
        String hex = sb.toString();
        Pattern pattern = Pattern.compile("47401110");
        Matcher matcher = pattern.matcher(hex);
        // The match is on characters, so it can also start at an odd position spanning two bytes.
        // The integer division then floors to the earlier byte: a match at character 7 returns
        // byte 3.
        if (matcher.find()) {
            return matcher.start() / 2; // 注意这里除以 2，因为每个字节是 2 个十六进制字符
        } else {
            // 0 is returned both when the marker is absent and when it sits at the very first
            // byte.
            return 0;
        }
    }

    /**
     * Returns four fixed candidate folders on primary external storage without checking that they
     * exist. Callers scanning them must handle missing ones.
     */
    public static File[] getStorageRoots() {
        return new File[]{Environment.getExternalStorageDirectory(),
                new File(Environment.getExternalStorageDirectory(), "Download"),
                new File(Environment.getExternalStorageDirectory(), "Documents"),
                new File(Environment.getExternalStorageDirectory(), "Apk")};
    }


    public static String getString2(int resId) {
        return getAppContext().getResources().getString(resId);
    }

    /**
     * Returns an ARGB color in one of three ways. It is the literal when the attribute resolves to
     * a color, the referenced color resource when it resolves to a reference, and defaultRes when
     * the theme lacks the attribute.
     */
    public static int resolveThemeColor(Context context, int attr, int defaultRes) {
        TypedValue tv = new TypedValue();
        // resolveRefs true follows attribute references, so a color literal arrives directly in
        // tv.data.
        boolean found = context.getTheme().resolveAttribute(attr, tv, true);
        if (!found) return ResourceCompatHelper.getColor(context, defaultRes);
        // type 为颜色类型时，data 已经是 ARGB（例如 0xFFFFFFFF）
        if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return tv.data;
        }
        // data 可能是资源 id（引用到 color/drawable）
        return ResourceCompatHelper.getColor(context, tv.resourceId);
    }

    /**
     * Looks up the items recorded for the task's download entity id and returns the entry at id.
     */
    public static Object getDownloadItem(DownloadTask task,int id){
        return DownloadTaskManager.getTaskItems(task.getEntity().getId()).get(id);
    }

   /**
    * Later calls replace the stored context. Passing an Activity still stores only its application
    * context.
    */
   public static void init(Context context) {
        appContext = context.getApplicationContext();
   }


   public static boolean isEmpty2(Object obj) {
       if (obj == null) return true;
       // Only null and List are recognised. An empty String, Map or array returns false.
       if (obj instanceof List) return ((List<?>) obj).isEmpty();
       return false;
   }

    /**
     * Whitespace-only text counts as not empty.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 检查服务是否运行
     */
    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // From Android 8.0 getRunningServices reports only the calling app's own services, so
            // this is dependable only for this app's service classes.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                // Matches on the fully qualified class name only.
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * Cancel handler of the update dialog: it closes the dialog and warns that the app may not
     * work.
     */
    public static void onSoftwareUnusable(Context context,DialogInterface dialog, int which){
        dialog.dismiss();
        Toast.makeText(context, "软件可能无法使用", Toast.LENGTH_SHORT).show();
    }

    /**
     * Any exception, such as a null clipboard service, is logged and reported with a failure toast
     * instead of propagating.
     */
    public static void copyTextWithToast(Context context,String message,DialogInterface dialog, int which){
        try {
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", message);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the system pick the handler for url by its scheme. If none exists, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openUrl(String url, Context c, DialogInterface dialog, int which){
        Uri uri = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        c.startActivity(i);
    }

    public static void onSingleChoiceSelected(OnItemSelectListener listener, DialogInterface dialog, int which) {
        // Assumes the dialog is an androidx AlertDialog. Any other DialogInterface throws
        // ClassCastException.
        AlertDialog d = (AlertDialog) dialog;
        ListView listView = d.getListView();
        // Reads the checked row at click time. It is -1 (ListView.INVALID_POSITION) if nothing is
        // checked, for example when checkedItem was -1.
        int selectedPosition = listView.getCheckedItemPosition();
        if (listener != null) {
            listener.onSelected(selectedPosition);
        }
    }

    // 单选列表点击回调（不做处理）
    public static void onSelectNoOp(DialogInterface d, int i) {}
    /**
     * Receives the checked index when showSingleChoiceDialog's positive button is pressed.
     */
    public interface OnItemSelectListener {
        void onSelected(int selectedIndex);
    }

    /**
     * 显示设备信息
     */
    public static void showDeviceInfo(Context context)
    {
        // 获取信息
        String phoneModel = android.os.Build.MODEL;
        // All fields are read from android.os.Build, which needs no permission.
        String phoneManufacturer = android.os.Build.MANUFACTURER;
        String androidVersion = android.os.Build.VERSION.RELEASE;
        int androidSDK = android.os.Build.VERSION.SDK_INT;
        String codeName = android.os.Build.VERSION.CODENAME;
        // Build.TIME is milliseconds since the epoch and is shown as that raw number.
        String buildTime = android.os.Build.TIME + "";
        String type = android.os.Build.VERSION.INCREMENTAL + "";
        String Fingerprint = android.os.Build.FINGERPRINT + "";
        String user = android.os.Build.USER + "";
        String display = android.os.Build.DISPLAY + "";
        String hardware = android.os.Build.HARDWARE + "";
        String bOARD = android.os.Build.BOARD + "";
        String iD = android.os.Build.ID + "";
        String product = android.os.Build.PRODUCT;
        String securityPatch = android.os.Build.VERSION.SECURITY_PATCH + "";
        // Each entry ends with a newline and the next begins with one, so entries are separated by
        // blank lines.
        String message = "手机型号: " + phoneModel + "\n"
                        + "\n生产厂商: " + phoneManufacturer + "\n"
                        + "\nFingerprint: " + Fingerprint + "\n"
                        + "\nAndroid 版本: " + androidVersion + "\n"
                        + "\nAndroid SDK 版本: " + androidSDK + "\n"
                        + "\n安全补丁时间: " + securityPatch + "\n"
                        + "\n发布时间: " + buildTime + "\n"
                        + "\n版本类型: " + type + "\n"
                        + "\n用户名: " + user + "\n"

                        + "\n产品名: " + product + "\n"
                        + "\nID: " + iD + "\n"
                        + "\n显示 ID: " + display + "\n"
                        + "\n硬件名: " + hardware + "\n"
                        + "\n主板名: " + bOARD + "\n"
                        + "\nCodeName: " + codeName + "\n";
        String title = "设备信息";
        // Type 2 shows the report as a plain message with a copy button for the whole text.
        showMessageDialog(context,title, message, 2);
    }


    public static void openVideoPlayer(Context c,String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity Context start the chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setDataAndType is used because setData and setType each clear the other.
        intent.setDataAndType(Uri.parse(url), "video/*");
        try {
            c.startActivity(Intent.createChooser(intent, "请选择视频播放器"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(c, "没有找到匹配的程序", Toast.LENGTH_SHORT).show();
        }
    }

    // 支持HTML的文本设置
    public static void setHtmlText(TextView tv, String html) {
        // Legacy mode separates block elements with two line breaks. A plain newline in html is
        // treated as whitespace.
        tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Insets are returned unchanged, not consumed. Padding is a fixed 10dp on the sides and 88dp
     * at the bottom, whatever the inset values.
     */
    public static WindowInsetsCompat applyBottomInsetPaddingWithMargin(View view, WindowInsetsCompat insets, Context c) {
        view.setPadding((int) dpToPx(c, 10),
                (int) dpToPx(c, 0),
                (int) dpToPx(c, 10),
                (int) dpToPx(c, 88) // 额外增加一些边距
        );
        return insets;
    }

    /**
     * Padding is replaced, not added to, with 88dp at the bottom and zero elsewhere, regardless of
     * the inset sizes.
     */
    public static WindowInsetsCompat applyBottomInsetPadding(View view, WindowInsetsCompat insets, Context c) {
        view.setPadding((int) dpToPx(c, 0),
                (int) dpToPx(c, 0),
                (int) dpToPx(c, 0),
                (int) dpToPx(c, 88) // 额外增加一些边距
        );
        return insets;
    }

    /**
     * Clears all padding the view had and passes insets through unchanged.
     */
    public static WindowInsetsCompat applyZeroInsetPadding(View view, WindowInsetsCompat insets, Context c) {
        view.setPadding((int) dpToPx(c, 0),
                (int) dpToPx(c, 0),
                (int) dpToPx(c, 0),
                (int) dpToPx(c, 0)
        );
        return insets;
    }

    /**
     * 设置背景渐变色
     */
    public static void setGradientBackground(View mView, String startColor, String endColor) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. The
        // gradient runs from bottom-left (start) to top-right (end).
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                new int[]{Color.parseColor(startColor),
                        Color.parseColor(endColor)});
        // This replaces any background already set, such as one from XML.
        mView.setBackground(gradientDrawable);
    }

    public static void onPositiveInputClick(TextInputEditText input, View.OnClickListener listener, AlertDialog dialog, View v) {
        // The trimmed input is passed as the clicked view's tag. The listener reads it with
        // v.getTag() before the dialog is dismissed.
        v.setTag(input.getText().toString().trim());
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }

    /**
     * Same flow as the positive handler: the trimmed text goes onto v's tag, the listener runs if
     * set, and then the dialog closes.
     */
    public static void onNegativeInputClick(TextInputEditText input, View.OnClickListener listener, AlertDialog dialog, View v) {
        v.setTag(input.getText().toString().trim());
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }

    /**
     * The dialog closes even when no listener is given.
     */
    public static void onNeutralInputClick(TextInputEditText input, View.OnClickListener listener, AlertDialog dialog, View v) {
        v.setTag(input.getText().toString().trim());
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }

    /**
     * Called from the input dialog's show listener. SHOW_IMPLICIT is only a request, which the
     * input method may decline, for example when a hardware keyboard is attached.
     */
    public static void showKeyboardOnShow(TextInputEditText input, Activity activity, DialogInterface dialogInterface) {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * Shows the loading layout at three fifths of the screen width and overwrites currentDialog,
     * so dismissCurrentDialog reaches only the dialog shown last. Callers such as checkUpdate
     * dismiss it before showing their next dialog.
     */
    public static void showLoadingDialog(Context c) {
        currentDialog = new MaterialAlertDialogBuilder(c).create();
        // The dialog keeps the builder's default cancelable setting, so back can close it.
        currentDialog.setView(LoadingDialogBinding.inflate(LayoutInflater.from(c)).getRoot());
        currentDialog.show();
        // 设置对话框宽度为屏幕宽度的3/5
        Window window = currentDialog.getWindow();
        // The window exists once the dialog has been shown. The check throws rather than
        // continuing with null.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // Division runs before multiplication in integer math, so the remainder is dropped: a
        // 1082px screen gives 1082/5 = 216, then 648px.
        params.width = c.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        // Applying the changed params after show resizes the window already on screen.
        currentDialog.getWindow().setAttributes(params);
    }


    /**
     * Copies this app's installed APK into the external cache and offers it through a share
     * chooser. The file is shared as a content URI from the FileProvider whose authority is the
     * package name plus ".provider". A missing or misconfigured provider makes getUriForFile throw
     * IllegalArgumentException, which neither catch block handles.
     */
    public static void shareApk(Context c) {
        try {
            PackageManager packageManager = c.getPackageManager();
            String packageName = c.getPackageName();

            // 获取应用信息
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);

            String appName = c.getString(R.string.app_name);
            String versionName = packageInfo.versionName;
            // sourceDir is the base APK only; split APKs of the same install are not included.
            String apkPath = applicationInfo.sourceDir;

            // The installed APK is copied into the app's external cache under one name per
            // version, overwriting any earlier copy, because FileProvider can share only files
            // under its configured paths.
            File outputDir = new File(c.getExternalCacheDir(), appName + "_" + versionName + ".Apk");

            // 复制 APK 到外部缓存目录
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(apkPath));
                 BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outputDir))) {

                // Copies in 1 KB chunks until read reports the end of the file.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = in.read(buffer)) > 0) {
                    out.write(buffer, 0, bytesRead);
                }
            }

            // 使用 FileProvider获取 Uri
            Uri apkUri = FileProvider.getUriForFile(c, c.getPackageName() + ".provider", outputDir);

            // 创建分享 Intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The stream extra carries the content URI, not a file path, so the receiving app
            // reads the file through the provider.
            shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri); // 使用 content:// Uri
            shareIntent.setType("application/vnd.android.package-archive"); // MIME 类型
            // setFlags replaces all flags, so the read grant must be added after it, which
            // addFlags does next.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予读取权限

            // 启动分享页面
            c.startActivity(Intent.createChooser(shareIntent, "分享文件"));

        } catch (PackageManager.NameNotFoundException e) {
            // Failures are only logged; the user sees no message.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    /**
     * type picks the layout. Types 0 and 1 show linkified text, and type 0 cannot be closed by
     * back or an outside tap. Type 2 adds a copy button. Type 3 treats message as a video URL and
     * title as the player title. Any other type shows nothing.
     */
    public static void showMessageDialog(Context context,String title, String message, int type) {
        // Types 0 and 1 build the same linkified body. They differ in cancelable and in their
        // callbacks, and the automatic close after a click makes those callbacks behave alike.
        if (type==0) {
           MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            // 1. 自动识别网址和邮箱并设为可点击链接
            SpannableString spannableMessage = new SpannableString(message);
            Linkify.addLinks(spannableMessage, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            // 2. 创建带24dp内边距的自定义TextView
            int paddingPx = dpToPx(context, 24); // 24dp转像素
            TextView messageView = new TextView(context);
            messageView.setText(spannableMessage);
            messageView.setMovementMethod(LinkMovementMethod.getInstance()); // 使链接可点击
            messageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            // 3. 设置对话框
            builder.setTitle(title)
                    .setView(messageView)
                    .setCancelable(false)
                    .setPositiveButton("确定", (d, w) -> onConfirmNoOp(d, w))
                    .setNegativeButton("取消", (d, w) -> onCancelDismiss(d, w))
                    .show();
        } else if (type==1) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            // 1. 自动识别网址和邮箱并设为可点击链接
            SpannableString spannableMessage = new SpannableString(message);
            Linkify.addLinks(spannableMessage, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
            // 2. 创建带24dp内边距的自定义TextView
            int paddingPx = dpToPx(context, 24); // 24dp转像素
            TextView messageView = new TextView(context);
            messageView.setText(spannableMessage);
            messageView.setMovementMethod(LinkMovementMethod.getInstance()); // 使链接可点击
            messageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            // 3. 设置对话框
            builder.setTitle(title)
                    .setView(messageView)
                    .setCancelable(true)
                    .setPositiveButton("确定", (d, w) -> onNeutralNoOp(d, w))
                    .setNegativeButton("取消", (d, w) -> onNeutralDismiss(d, w))
                    .show();
        } else if (type==2) {
            // setMessage shows plain text, so addresses in message are not clickable here. The
            // copy button copies the message.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("确定", (d, w) -> onConfirmDismiss(d, w))
                    .setNegativeButton("取消", (d, w) -> dismissDialog(d, w))
                    .setNeutralButton("复制", (d, w) -> copyToClipboard(context, message, d, w))
                    .show();
        } else if (type==3) {
            // The positive button starts BrowserActivity with message as url. The negative one
            // dismisses first, then starts PlayerActivity with message as url and title as title.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("第三方播放", (d, w) -> openInBrowser(context, message, d, w))
                    .setNegativeButton("本地播放", (d, w) -> openInPlayer(context, message, title, d, w))
                    .setNeutralButton("复制", (d, w) -> copyTextToClipboard(context, message, d, w))
                    .show();
        }
    }

    // 对话框按钮点击回调
    public static void onConfirmNoOp(DialogInterface d, int i) {}
    /**
     * A button click runs these callbacks and then the dialog closes on its own. The no-op
     * callbacks therefore still close it, and after the dismiss callbacks the later automatic
     * close has no effect.
     */
    public static void onCancelDismiss(DialogInterface d, int i) {
        d.dismiss();
    }
    public static void onNeutralNoOp(DialogInterface d, int i) { }
    public static void onNeutralDismiss(DialogInterface d, int i) {
        d.dismiss();
    }
    public static void onConfirmDismiss(DialogInterface d, int i) {
        d.dismiss();
    }
    public static void onOkDismiss(DialogInterface d, int i) {
        d.dismiss();
    }


    /**
     * copyTextWithToast, copyTextToClipboard and copyToClipboard do the same thing: they copy the
     * text under the clip label "label" and toast the result. None of them dismisses the dialog
     * itself.
     */
    public static void copyTextToClipboard(Context c, String message, DialogInterface dialog, int which) {
        try {
            ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", message);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(c, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(c, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * PlayerActivity receives the address under the "url" extra and the dialog title under
     * "title".
     */
    public static void openInPlayer(Context context, String url, String title, DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The dialog is not dismissed here; the builder closes it after the click.
     */
    public static void openInBrowser(Context activity, String url, DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void copyToClipboard(Context c, String content, DialogInterface dialog, int which) {
        try {
            ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", content);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(c, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(c, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void dismissDialog(DialogInterface d, int w) {
        d.dismiss();
    }




    // 合并分段文件，每段跳过 47401110 标记之前的数据
    public static boolean mergeTsSegments(String outputPath, List<File> files) {
        try {
            // Every "m3u8" in the path becomes "ts", not only the extension. replaceAll treats the
            // first argument as a regex, which here has no special characters.
            File outputFile = new File(outputPath.replaceAll("m3u8","ts"));
            // An existing output is deleted and FileOutputStream recreates it below, so the merge
            // always starts from an empty file instead of appending.
            if (outputFile.exists()) {
                outputFile.delete();
            } else {
                // A missing parent directory makes createNewFile throw IOException, so the method
                // returns false before writing anything.
                outputFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(outputFile);
            byte[] buffer = new byte[4096];
            // Segments are appended in list order, so callers must pass them sorted.
            for (File file : files) {
                FileInputStream inputStream = new FileInputStream(file);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int seek;
                // Only a read that fills the whole 4096-byte buffer is searched for the marker.
                // Shorter reads are dropped and reading goes on. A segment that ends before any
                // full read gets seek 0 and is copied whole.
                while (true) {
                    int len = inputStream.read(buffer);
                    if (len == -1) {
                        seek = 0;
                        break;
                    }
                    if (len == 4096) {
                        bos.write(buffer, 0, len);
                        byte[] header = bos.toByteArray();
                        // The offset is counted within this one 4096-byte block and is later
                        // skipped from the start of a fresh stream on the same file. A marker at
                        // byte 0 and no marker both give 0, so nothing is skipped in either case.
                        seek = findMarkerOffset(header);
                        break;
                    }
                }
                inputStream.close();
                // The file is reopened because the first stream has already consumed the header
                // bytes. skip() on the new stream moves past everything before the marker.
                inputStream = new FileInputStream(file);
                // With the marker found at byte 188 of the first full block, skip(188) drops those
                // bytes and the copy starts at the marker.
                if (seek != 0) inputStream.skip(seek);
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    // Everything from the marker to the end of the segment is copied.
                    fos.write(buffer, 0, len);
                }
                inputStream.close();
                // The output is flushed after each segment but closed only after all of them. An
                // exception in any segment returns false, and the segments already written stay in
                // the output file.
                fos.flush();
            }
            fos.close();
            // An empty list still returns true and leaves an empty output file.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Bounds can be strings or indices, mixed freely: ("a[b]c", "[", "]") gives "b", and ("hello",
     * 1, 3) gives "el". A null bound means the start or the end of the text.
     */
    public static String substringBetween(String text, Object startIndex, Object endIndex) {
        // 1. 处理空字符串情况（避免空指针）
        if (text == null || text.isEmpty()) {
            // Null and "" both give null, not an empty string.
            return null;
        }
        // 2. 校验起始索引类型（String/Number），无匹配则返回null
        int start = 0;
        if (startIndex != null) {
            if (startIndex instanceof String) {
                String startStr = (String) startIndex;
                // Only the first occurrence of the start string counts: ("x[a][b]", "[", "]")
                // gives "a".
                int pos = text.indexOf(startStr);
                if (pos == -1) {
                    return null; // 无匹配起始字符串，返回null留空
                }
                // With a String start the marker itself is excluded: "[" found at 1 gives start 2.
                start = pos + startStr.length(); // 起始位置为匹配后的下一个位置
            } else if (startIndex instanceof Number) {
                // Non-integer numbers are truncated by intValue, so 1.9 acts as 1.
                int num = ((Number) startIndex).intValue();
                // A start equal to text.length() is allowed and yields an empty string when no end
                // is given.
                if (num < 0 || num > text.length()) {
                    return null; // 索引越界，返回null留空
                }
                start = num;
            } else {
                return null; // 非String/Number类型，返回null留空
            }
        }
        // 3. 校验结束索引类型，无匹配则返回null
        int end = text.length(); // 默认到末尾
        if (endIndex != null) {
            if (endIndex instanceof String) {
                String endStr = (String) endIndex;
                // 从起始位置开始找结束字符串，确保在起始字符串之后
                int pos = text.indexOf(endStr, start);
                // The end search begins at start, so an end string found only before the start
                // marker gives null: ("]a[b", "[", "]") returns null.
                if (pos == -1) {
                    return null; // 无匹配结束字符串，返回null留空
                }
                end = pos;
            } else if (endIndex instanceof Number) {
                int num = ((Number) endIndex).intValue();
                // An index end is counted from the beginning of text and must not come before the
                // resolved start: ("a[b]c", "[", 3) gives "b".
                if (num < 0 || num > text.length() || num < start) {
                    return null; // 索引越界或小于起始，返回null留空
                }
                end = num;
            } else {
                return null; // 非String/Number类型，返回null留空
            }
        }
        // 4. 确保起始索引不大于结束索引（避免无效范围）
        if (start > end) {
            return null;
        }
        // 5. 截取 [start, end) 范围
        return text.substring(start, end);
    }



    // 读取文件全部字节
    public static byte[] readFileBytes(File file) {
        // The whole file is held in memory, so its size is bounded by the heap.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // On an IOException the bytes read so far are returned, possibly an empty array, never
            // null.
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * The map is added by reference and a new empty map is returned. Callers reassign their
     * variable to it, so later puts do not change the stored entry.
     */
    public static HashMap addToListAndReset(ArrayList l, HashMap o) {
        l.add(o);
        return new HashMap();
    }

    /**
     * Shows a dialog with a custom layout holding a text field and up to three buttons. A pressed
     * button passes the trimmed input to its View.OnClickListener through the view's tag, then
     * closes the dialog.
     */
    public static void showInputDialog(
            Activity activity,
            String title,
            String message,
            boolean cancelable,
            String positiveText, String negativeText, String neutralText,
            View.OnClickListener positive,
            View.OnClickListener negative,
            View.OnClickListener neutral) {
        // The WeakReference is read right away. The check only skips showing on a finishing
        // Activity, where adding a dialog window would fail.
        WeakReference<Activity> ref = new WeakReference<>(activity);
        Activity currentActivity = ref.get();
        if (currentActivity == null || currentActivity.isFinishing()) return;
        // The layout supplies its own title, message and buttons, so these buttons do not close
        // the dialog by themselves. Each input handler dismisses it explicitly.
        InputDialogBinding binding = InputDialogBinding.inflate(LayoutInflater.from(currentActivity));
        // The dialog is built before the buttons so that their click lambdas can capture and
        // dismiss it.
        AlertDialog dialog = new MaterialAlertDialogBuilder(currentActivity).setView(binding.getRoot()).create();
        TextInputEditText input = binding.inputField;
        // A null or empty button text hides that button (see setupButton).
        setupButton(binding.positiveButton, positiveText,
                v -> onPositiveInputClick(input, positive, dialog, v), dialog);
        setupButton(binding.negativeButton, negativeText,
                v -> onNegativeInputClick(input, negative, dialog, v), dialog);
        setupButton(binding.neutralButton, neutralText,
                v -> onNeutralInputClick(input, neutral, dialog, v), dialog);
        binding.titleView.setText(title);
        // message is read as HTML, so line breaks need <br>; plain newlines collapse into spaces.
        setHtmlText(binding.messageView, message);
        // Focus and the soft keyboard are requested in the show callback, once the dialog window
        // exists.
        dialog.setOnShowListener(d -> showKeyboardOnShow(input, currentActivity, d));
        // With cancelable false, only the layout's buttons close the dialog, and if all three
        // texts are empty no button is shown.
        dialog.setCancelable(cancelable);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 90% of screen width, truncated: 1080px gives 972px.
            params.width = (int) (currentActivity.getResources().getDisplayMetrics().widthPixels * 0.9);
            // setAttributes applies the new width to the window that is already showing.
            window.setAttributes(params);
        }
    }

    // 抽离配置按钮的公共逻辑
    public static void setupButton(MaterialButton btn, String text, View.OnClickListener listener, AlertDialog dialog) {
        if (!isNullOrEmpty(text)) {
            btn.setText(text);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(listener);
        } else {
            btn.setVisibility(View.GONE);
        }
    }

    /**
     * Each button is added only for non-empty text. A null listener still lets its button close
     * the dialog. With all three texts empty and cancelable false, the dialog cannot be closed.
     */
    public static void showAlertDialog(Activity activity, String title, String message, boolean cancelable,
                                         String btnonetext,String btntwotext, String btnthreetext,
                                         DialogInterface.OnClickListener OnClickListenerOne,
                                         DialogInterface.OnClickListener OnClickListenerTwo,
                                         DialogInterface.OnClickListener OnClickListenerThree

    ) {
        WeakReference<Activity> ref = new WeakReference<>(activity);
        if (ref.get() == null || ref.get().isFinishing()) return;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        if (!isNullOrEmpty(btnonetext)) builder.setPositiveButton(btnonetext, OnClickListenerOne);
        if (!isNullOrEmpty(btntwotext)) builder.setNegativeButton(btntwotext, OnClickListenerTwo);
        if (!isNullOrEmpty(btnthreetext)) builder.setNeutralButton(btnthreetext, OnClickListenerThree);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        builder.create().show();
    }

    // 在外部存储根目录下创建应用文件夹及其子文件夹
    public static void createAppFolders(Context context) {
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Read-only or missing storage skips
        // all folder creation.
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return;
        }
        // Fixed absolute path on primary shared storage. The sub folders use mkdir, so they are
        // created only if the root exists.
        File rootDir = new File("/storage/emulated/0/黑桃工具箱");
        // Without write access to shared storage mkdirs returns false, and the method ends
        // normally either way.
        if (!rootDir.exists()) {
            if (rootDir.mkdirs()) {
                new StringBuilder().append("根文件夹创建成功: ").append(rootDir.getAbsolutePath());
            } else {
                new StringBuilder().append("根文件夹创建失败: ").append(rootDir.getAbsolutePath());
            }
        } else {
            new StringBuilder().append("根文件夹已存在: ").append(rootDir.getAbsolutePath());
        }
        String[] subFolders = {"软件", "视频", "图片", "音频", "其他"};
        // The bound 5 matches the array length, so adding a folder name means changing both.
        for (int i = 0; i < 5; i++) {
            String name = subFolders[i];
            File subDir = new File(rootDir, name);
            if (!subDir.exists()) {
                if (subDir.mkdir()) {
                    new StringBuilder().append("子文件夹创建成功: ").append(subDir.getAbsolutePath());
                } else {
                    new StringBuilder().append("子文件夹创建失败: ").append(subDir.getAbsolutePath());
                }
            } else {
                new StringBuilder().append("子文件夹已存在: ").append(subDir.getAbsolutePath());
            }
        }
    }

    /**
     * Stores the dialog in currentDialog, replacing any loading dialog's reference, so
     * dismissCurrentDialog closes this one afterwards. Its own button also closes it.
     */
    public static void showOperationDialog(Context context, String message) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setCancelable(true);
        builder.setTitle("操作");
        builder.setMessage(message);
        builder.setPositiveButton("确定", (d, w) -> onOkDismiss(d, w));
        (currentDialog = builder.create()).show();
    }

    // AES/CBC 解密，密钥须为 16 字节，IV 长度不为 16 时使用全零 IV，失败返回 null
    public static byte[] decryptAes(byte[] data, byte[] key, byte[] iv) {
        try {
            // Only 16-byte keys (AES-128) pass. The empty-key check returns before the length
            // check, with the same null result.
            if (key.length == 0) {
                return null;
            }
            if (key.length != 16) {
                return null;
            }
            // A null key, iv or data, bad padding or a wrong key all raise exceptions inside this
            // try and come back as null, so callers must treat null as failure.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            byte[] ivBytes = iv.length != 16 ? new byte[16] : iv;
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            // doFinal decrypts the whole array and strips the padding. Data whose length is not a
            // multiple of 16 fails and returns null.
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a single-choice list with checkedItem pre-selected, or none for -1. The positive
     * button reports the checked index to selectListener, and the negative button, if present,
     * calls negativeListener. Nothing is shown for a finishing Activity.
     */
    public static void showSingleChoiceDialog(Activity activity, String title, String[] items, int checkedItem,
                                              boolean cancelable, String positiveText, String negativeText,
                                              OnItemSelectListener selectListener,
                                              DialogInterface.OnClickListener negativeListener) {
        WeakReference<Activity> ref = new WeakReference<>(activity);
        if (ref.get() == null || ref.get().isFinishing()) return;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        // Only null leaves the title out; an empty string still sets one.
        if (title != null) builder.setTitle(title);
        // Tapping an item only moves the check mark. The choice is read when the positive button
        // is pressed.
        builder.setSingleChoiceItems(items, checkedItem, (d, w) -> onSelectNoOp(d, w));
        builder.setCancelable(cancelable);
        // Here only null hides a button. An empty string still shows one, unlike in
        // showButtonsDialog and showInputDialog.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, w) -> onSingleChoiceSelected(selectListener, d, w));
        }
        if (negativeText != null) {
            // negativeListener may be null, and the button then just closes the dialog.
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.create().show();
    }
}
