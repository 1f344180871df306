/*
 * Shows the result of a nuisance-call lookup: a header from the info object followed by every
 * entry of the data array, in one copyable dialog. onSuccess closes the caller's loading dialog,
 * requires code "200", builds the text and prints it. It then shows the text with three buttons,
 * where the third copies it. onFailure only closes the loading dialog and prints the trace.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骚扰电话查询回调
 */
public class PhoneQueryCallback implements HttpCallback {

    /**
     * Cast to Activity for the dialog.
     */
    private final Context context;

    public PhoneQueryCallback(Context context) {
        this.context = context;
    }

    private static void dismissPrimary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSecondary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Same copy routine as the other callbacks; errors end in a failure toast.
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
        // Closed first, so the spinner goes away whatever the reply contains.
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("code").equals("200")) {
                JSONObject infoObject = jsonObject.getJSONObject("info");
                // Both info and data must be present; if either is missing, JSONException skips
                // the whole dialog.
                JSONArray dataArray = jsonObject.getJSONArray("data");

                StringBuilder result = new StringBuilder();
                // Each entry adds "\n\n", its name, "\n\n" and its msg, so two entries give the
                // separator line followed by two blank-line-separated pairs; an empty array leaves
                // the text ending at the dashes.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject item = dataArray.getJSONObject(i);
                    result.append("\n\n").append(item.getString("name")).append("\n\n").append(item.getString("msg"));
                }

                // The dashed line divides the number's basic details from the per-entry list that
                // follows it.
                String finalResult = "基本信息\n\n"
                    + "省份:" + infoObject.getString("province") + "\n\n"
                    + "城市:" + infoObject.getString("city") + "\n\n"
                    + "运营商:" + infoObject.getString("operator") + "\n\n"
                    + "-------------------------" + result.toString();

                // Also printed to standard output.
                System.out.println(finalResult);
                AppUtils.showAlertDialog(
                    (Activity) context,
                    "骚扰电话查询",
                    finalResult,
                    true,
                    "确定",
                    "取消",
                    "复制",
                    (dialog, which) -> dismissPrimary(dialog, which),
                    (dialog, which) -> dismissSecondary(dialog, which),
                    (dialog, which) -> copyResult(context, finalResult, dialog, which)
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
