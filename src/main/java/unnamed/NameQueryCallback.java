/*
 * Shows the result of a same-name count lookup in a copyable alert dialog. onSuccess closes the
 * loading dialog the caller opened, requires code "200", and reads name, count, male and female
 * from the data object. It prints the assembled text and shows it with three buttons, where the
 * third copies it. onFailure only closes the loading dialog and prints the trace.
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
 * 重名查询回调
 */
public class NameQueryCallback implements HttpCallback {

    /**
     * Must be an Activity, because onSuccess casts it for the dialog.
     */
    private final Context context;

    public NameQueryCallback(Context context) {
        this.context = context;
    }

    private static void dismissPrimary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSecondary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Copies the text and reports success or failure with a short toast; nothing is rethrown.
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
        // Runs first, so the loading dialog closes on every reply, valid or not.
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("code").equals("200")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");

                // getString also accepts numbers and converts them, so count and the two shares
                // show as the service sent them, without formatting.
                String result = "姓名:" + dataObject.getString("name") + "\n\n"
                    + "全国同名人数:" + dataObject.getString("count") + "\n\n"
                    + "男性占比:" + dataObject.getString("male") + "\n\n"
                    + "女性占比:" + dataObject.getString("female") + "\n\n";

                // Echoes the text to standard output as well.
                System.out.println(result);
                AppUtils.showAlertDialog(
                    (Activity) context,
                    "重名查询",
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
