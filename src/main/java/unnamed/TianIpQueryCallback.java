/*
 * Handles the reply of an IP lookup that sends no address, so the service reports on the caller's
 * own IP, and shows it in a copyable dialog. onSuccess closes the loading dialog the caller opened
 * and requires code "200". It reads ip, country, province, city and isp from the reply's result
 * object and shows them under the same title as the typed-address lookup. onFailure only closes
 * the loading dialog and prints the trace.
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
 * “使用自己的IP” 查询回调
 */
public class TianIpQueryCallback implements HttpCallback {

    /**
     * Cast to Activity for the dialog, so it must be an Activity.
     */
    private final Context context;

    public TianIpQueryCallback(Context context) {
        this.context = context;
    }

    private static void dismissPrimary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSecondary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Copies the shown text; any exception gives a failure toast instead of a crash.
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
        // Closes the loading dialog opened by queryLocalIp before parsing.
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("code").equals("200")) {
                // Fields are read from "result", matching the typed-address IP callback.
                JSONObject dataObject = jsonObject.getJSONObject("result");

                // The layout matches IpQueryCallback, so both IP buttons produce the same dialog
                // format.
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
