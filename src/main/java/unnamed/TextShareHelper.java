/*
 * Fetches a text from one of ten fixed endpoints and shows it in a dialog. showRandomText picks
 * the URL, title and response-format tag by index. fetchAndShow issues the HTTP GET, dismisses the
 * loading dialog, and extracts the text with the Transformer chosen for that tag. A JSON error and
 * a network failure each show their own short toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TextShareHelper {
    /**
     * Declares JSONException so a malformed response reaches fetchAndShow, which turns it into a
     * toast.
     */
    public interface Transformer {
        String transform(String s) throws JSONException;
    }

    public static void showRandomText(Context context, int index) {
        AppUtils.showLoadingDialog(context);
        // Each row is {url, title, format tag}.
        String[][] textSources = new String[][]{{ApiEndpoints.lickDogDiaryUrl(), "舔狗日记", "POP"}, {ApiEndpoints.randomJokeUrl(), "随机笑话", "POP"}, {ApiEndpoints.fillerDaysUrl(), "我在人间凑数的日子", "RJ"}, {ApiEndpoints.oneSentenceUrl(), "一言", "POP"}, {ApiEndpoints.crazyThursdayUrl(), "疯狂星期四文案", "SD"}, {ApiEndpoints.poisonSoupUrl(), "毒鸡汤", "SD"}, {ApiEndpoints.momentsCopyUrl(), "朋友圈文案", "SD"}, {ApiEndpoints.flatteryUrl(), "彩虹屁", "SD"}, {ApiEndpoints.loveApartmentQuotesUrl(), "爱情公寓语录", "AI"}, {ApiEndpoints.brainTeaserUrl(), "脑筋急转弯", "POP"}};

        // An index below 0 or at least 10 starts no request.
        if (index >= 0 && index < textSources.length) {
            String[] source = textSources[index];
            String type = source[2];

            // SD reads data.text, AI and RJ read a data string, and any other tag (POP) shows the
            // raw body.
            switch (type) {
                case "SD":
                    fetchAndShow(context, source[0], source[1], TextShareHelper::parseNestedText);
                    break;
                case "AI":
                    fetchAndShow(context, source[0], source[1], TextShareHelper::parseDataString);
                    break;
                case "RJ":
                    fetchAndShow(context, source[0], source[1], TextShareHelper::parseDataField);
                    break;
                default:
                    fetchAndShow(context, source[0], source[1], TextShareHelper::passThrough);
                    break;
            }
        }
    }

    public static void fetchAndShow(Context context, String url, String title, Transformer transformer) {
        HttpClient.getInstance().get(url, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppUtils.dismissCurrentDialog();
                try {
                    String extracted = transformer.transform(response);
                    AppUtils.showMessageDialog(context, title, extracted, 2);
                } catch (JSONException e) {
                    // Only JSONException is caught; other exceptions from the transformer leave
                    // the callback.
                    Toast.makeText(context, "获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                AppUtils.dismissCurrentDialog();
                Toast.makeText(context, "配置文件出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** 直接取 {"data": "..."} 字段 */
    public static String parseDataField(String rawJson) throws JSONException {
        return new JSONObject(rawJson).getString("data");
    }

    /** 取 {"data": {"text": "..."}} 字段 */
    public static String parseNestedText(String rawJson) throws JSONException {
        return new JSONObject(rawJson)
                .getJSONObject("data")
                .getString("text");
    }

    /**
     * Same extraction as parseDataField; getString throws JSONException when the key is missing.
     */
    public static String parseDataString(String rawJson) throws JSONException {
        return new JSONObject(rawJson).getString("data");
    }

    /**
     * Used for the POP tag: the response body is shown unchanged.
     */
    public static String passThrough(String raw) {
        return raw;
    }
}
