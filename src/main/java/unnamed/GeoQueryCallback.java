/*
 * Builds a coordinate-lookup result dialog from the service's JSON reply and lets the user copy
 * it. onSuccess closes the loading dialog opened by the caller, checks for code "200" and reads
 * lng, lat and address from the data object. It prints the text and shows it with three buttons,
 * where the third copies it. onFailure only closes the loading dialog and prints the trace.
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
 * 经纬度查询回调
 */
public class GeoQueryCallback implements HttpCallback {

    /**
     * Cast to Activity when the dialog is shown, so it must be an Activity.
     */
    private final Context context;

    public GeoQueryCallback(Context context) {
        this.context = context;
    }

    private static void dismissPrimary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSecondary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Same clipboard-and-toast routine as the other query callbacks; every failure ends in a
     * failure toast, not an exception.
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
        // Closed first, so the loading dialog never outlives the request, whatever the parse
        // result.
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("code").equals("200")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");

                // Each value sits on its own line under its label, and the text ends with a blank
                // line; for example, lng "116.4074" gives "经度:\n116.4074\n\n".
                String result = "经度:\n" + dataObject.getString("lng") + "\n\n"
                    + "纬度:\n" + dataObject.getString("lat") + "\n\n"
                    + "地址:\n" + dataObject.getString("address") + "\n\n";

                // Also echoes the text to standard output.
                System.out.println(result);
                AppUtils.showAlertDialog(
                    (Activity) context,
                    "经纬度查询",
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
