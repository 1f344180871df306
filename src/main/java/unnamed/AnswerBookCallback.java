/*
 * Turns the JSON reply of an answer-book lookup into an alert dialog with three buttons, one of
 * which copies the answer text to the clipboard. onSuccess first closes the loading dialog that
 * the caller opened before the request. It then reads code, question and four strings from the
 * data object, and shows them as one block of text. onFailure only closes that loading dialog and
 * prints the trace.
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
 * 答案之书 查询回调
 */
public class AnswerBookCallback implements HttpCallback {

    /**
     * Used for the dialog, the clipboard and the toasts; onSuccess casts it to Activity, so it
     * must be an Activity.
     */
    private final Context context;

    public AnswerBookCallback(Context context) {
        this.context = context;
    }

    private static void dismissPrimary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissSecondary(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Puts the text on the clipboard as plain text and reports the result with a toast; any
     * exception, for example a null clipboard service, is caught and shown as a failure toast. The
     * dialog and which arguments are unused, so the method fits a click-listener lambda.
     */
    public static void copyResult(Context context, String text, DialogInterface dialog, int which) {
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
        // Runs before parsing, so the spinner closes even when the reply is malformed.
        AppUtils.dismissCurrentDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any code other than "200" shows nothing; a missing key throws JSONException, which
            // is only printed.
            if (jsonObject.getString("code").equals("200")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");

                String result = "答案:" + dataObject.getString("title_zh") + "\n\n"
                    + "英文答案:" + dataObject.getString("title_en") + "\n\n"
                    + "详情:" + dataObject.getString("description_zh") + "\n\n"
                    + "英文详情:" + dataObject.getString("description_en");

                // The question echoed in the reply becomes the dialog title, and the third
                // listener copies the same result string the dialog shows.
                AppUtils.showAlertDialog(
                    (Activity) context,
                    jsonObject.getString("question"),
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
