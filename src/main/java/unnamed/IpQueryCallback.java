/*
 * Shows the reply of an IP address lookup as a copyable alert dialog. onSuccess closes the
 * caller's loading dialog, then requires code "200". It reads ip, country, province, city and isp
 * from the reply's result object, not from data, and joins them into labelled paragraphs. The
 * third dialog button copies that text. onFailure only closes the loading dialog and prints the
 * trace.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IP地址查询回调
 */
public class IpQueryCallback implements HttpCallback {

    /**
     * Cast to Activity for the dialog, so it must be an Activity.
     */
    private final Context context;

    public IpQueryCallback(Context context) {
        this.context = context;
    }

    private static void dismissPrimary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSecondary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Copies the text as a plain-text clip; exceptions are caught and reported only by a failure
     * toast.
     */
    private static void copyResult(Context context, String text, DialogInterface dialog, int which) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(String response) {
        // Done before parsing, so the loading dialog closes on every reply.
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("code").equals("200")) {
                // This service nests its fields under "result"; reading "data" here would throw
                // JSONException and show nothing.
                JSONObject dataObject = jsonObject.getJSONObject("result");

                // The text has no trailing blank line, unlike the coordinate callback, so a copy
                // ends right after the isp value.
                String result = "IP:" + dataObject.getString("ip") + "\n\n"
                    + "国家:" + dataObject.getString("country") + "\n\n"
                    + "省份:" + dataObject.getString("province") + "\n\n"
                    + "城市:" + dataObject.getString("city") + "\n\n"
                    + "运营商:" + dataObject.getString("isp");

                AppUtils.showAlertDialog(
                    (Activity) context,
                    "IP地址查询",
                    result,
                    true,
                    "确定",
                    "取消",
                    "复制",
                    (dialog, which) -> dismissPrimary(dialog, which),
                    (dialog, which) -> dismissSecondary(dialog, which),
                    (dialog, which) -> copyResult(context, result, dialog, which)
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.dismissCurrentDialog();
        e.printStackTrace();
    }
}
