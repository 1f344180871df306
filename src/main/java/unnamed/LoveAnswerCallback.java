/*
 * Shows a suggested reply to a chat message in a copyable alert dialog. onSuccess closes the
 * caller's loading dialog and requires code "200". It then reads question and answer directly from
 * the top level of the reply, with no nested object, and shows them under the fixed title.
 * onFailure only closes the loading dialog and prints the trace.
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
 * 恋爱话术回调
 */
public class LoveAnswerCallback implements HttpCallback {

    /**
     * Cast to Activity when the dialog is shown.
     */
    private final Context context;

    public LoveAnswerCallback(Context context) {
        this.context = context;
    }

    private static void dismissPrimary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSecondary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * A failure to reach or fill the clipboard produces only a failure toast.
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
        // Closes the loading dialog before any parse step can fail.
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("code").equals("200")) {
                // The original message and the suggested answer become two labelled paragraphs;
                // the copy button copies both, not just the answer.
                String result = "对方消息:" + jsonObject.getString("question") + "\n\n"
                    + "你可以回复:" + jsonObject.getString("answer") + "\n\n";

                AppUtils.showAlertDialog(
                    (Activity) context,
                    "恋爱话术",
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
