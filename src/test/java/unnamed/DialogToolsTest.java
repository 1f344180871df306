package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import standin.StandInServer;

/**
 * The dialog tools of ToolActions: the typed text reaches the click handler as the button's tag,
 * the handler shows the loading dialog and sends the request ToolActions sends with its callback,
 * and the callback's answer dialog is read.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogToolsTest {

    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types text into ToolActions' input dialog and presses 确定, whose handler sends url + text. */
    private AlertDialog query(String title, String text, String url, HttpCallback callback) {
        AppUtils.showInputDialog(activity, title, "", true, "确定", "取消", null,
                v -> {
                    AppUtils.showLoadingDialog(activity);
                    HttpClient.getInstance().get(url + v.getTag(), callback);
                }, null, null);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(com.app.htgjx2026.R.id.input_field)).setText(" " + text + " ");
        input.findViewById(com.app.htgjx2026.R.id.positive_button).performClick();
        // Read right after the click, when the handler has just shown the loading dialog; the loop
        // waits on that dialog.
        Dialog loading = AppUtils.currentDialog;
        // Allows at most 150 rounds of 20 ms, about three seconds, for the request to finish and
        // the callback to close the loading dialog.
        for (int i = 0; i < 150 && loading.isShowing(); i++) {
            idle();
        }
        assertFalse(loading.isShowing());
        Dialog answer = ShadowDialog.getLatestDialog();
        return answer == loading || answer == input ? null : (AlertDialog) answer;
    }

    /**
     * Sleeping lets the request thread progress before the main looper is drained. An interruption
     * becomes an AssertionError, so callers need not declare it.
     */
    private static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void answerBookAndLoveTalkAnswerTheQuestion() {
        AlertDialog book = query("答案之书", "我该换工作吗", "https://api.pearktrue.cn/api/answersbook/?question=",
                new AnswerBookCallback(activity));
        assertTrue(message(book).startsWith("答案:"));
        assertTrue(message(book).contains("英文详情:"));

        AlertDialog love = query("恋爱话术", "你在干嘛", "https://api.pearktrue.cn/api/love/?question=",
                new LoveAnswerCallback(activity));
        assertEquals("对方消息:你在干嘛\n\n你可以回复:在想你呀，你呢？\n\n", message(love));
    }

    @Test
    public void sameNameCountShowsTheSharesAndAnUnknownNameShowsNothing() {
        AlertDialog dialog = query("重名查询", "李晓红", "https://api.pearktrue.cn/api/name/check.php?name=",
                new NameQueryCallback(activity));
        assertEquals("姓名:李晓红\n\n全国同名人数:9640\n\n男性占比:6.5%\n\n女性占比:93.5%\n\n", message(dialog));

        // An unknown name gives no answer dialog, so query returns null.
        assertEquals(null, query("重名查询", "无此人", "https://api.pearktrue.cn/api/name/check.php?name=",
                new NameQueryCallback(activity)));
    }

    @Test
    public void coordinatesGiveTheAddressWithLongitudeFirst() {
        // queryGeo splits "lng,lat" and sends lat first.
        AlertDialog dialog = query("经纬度查询", "39.9042&lng=116.4074", "https://api.pearktrue.cn/api/map/?lat=",
                new GeoQueryCallback(activity));
        // The typed text carries &lng= itself, so appending it after ?lat= puts both coordinates
        // into one URL. The answer still lists longitude before latitude.
        assertEquals("经度:\n116.4074\n\n纬度:\n39.9042\n\n地址:\n示例省示例市中心区样板路1号\n\n", message(dialog));
    }

    @Test
    public void spamCheckListsTheNumbersPlaceAndReports() {
        AlertDialog dialog = query("骚扰电话查询", "13800001234", "https://api.pearktrue.cn/api/phone/?mobile=",
                new PhoneQueryCallback(activity));
        assertEquals("基本信息\n\n省份:示例省\n\n城市:示例市\n\n运营商:移动\n\n-------------------------"
                + "\n\n骚扰电话\n\n被标记128次：推销贷款\n\n用户留言\n\n接通后无人说话", message(dialog));
    }

    @Test
    public void ipLookupForATypedAddressAndForOwnAddress() {
        AlertDialog typed = query("IP地址查询", "198.51.100.7",
                "https://apis.tianapi.com/ipquery/index?key=YOUR_TIANAPI_KEY&full=1&ip=", new IpQueryCallback(activity));
        assertEquals("IP:198.51.100.7\n\n国家:示例国\n\n省份:演示省\n\n城市:滨江市\n\n运营商:演示联通", message(typed));

        // Here the request is sent by hand with no ip parameter. The answer is expected for the
        // test's own address, 127.0.0.1.
        AppUtils.showLoadingDialog(activity);
        HttpClient.getInstance().get("https://apis.tianapi.com/ipquery/index?key=YOUR_TIANAPI_KEY&full=1",
                new TianIpQueryCallback(activity));
        Dialog loading = AppUtils.currentDialog;
        for (int i = 0; i < 150 && loading.isShowing(); i++) {
            idle();
        }
        AlertDialog own = (AlertDialog) ShadowDialog.getLatestDialog();
        // A new dialog must have been shown, not the earlier lookup's answer read again.
        assertNotSame(typed, own);
        assertTrue(message(own).startsWith("IP:127.0.0.1"));
    }

    @Test
    public void anEmptyQueryClosesTheLoadingDialog() {
        // Nothing is typed before 确定 is pressed.
        AppUtils.showInputDialog(activity, "骚扰电话查询", "", true, "确定", "取消", null,
                v -> ToolActions.queryPhone(activity, v), null, null);
        ShadowDialog.getLatestDialog().findViewById(com.app.htgjx2026.R.id.positive_button).performClick();
        // Checked at once with no idling, so on empty input queryPhone must close the loading
        // dialog synchronously.
        assertFalse(AppUtils.currentDialog.isShowing());
    }

    @Test
    public void randomTextsComeInTheirThreeShapes() throws Exception {
        // Read from a path relative to the test run's working directory; its texts object holds
        // one list per kind of text.
        JSONObject texts = new JSONObject(Files.readString(Path.of("stubs/server/data/search/tools.json")))
                .getJSONObject("texts");
        // Paired by position: index 1 is joke, 2 is filler-days, 4 is crazy-thursday and 8 is
        // love-apartment.
        String[] names = {"joke", "filler-days", "crazy-thursday", "love-apartment"};
        int[] indexes = {1, 2, 4, 8};
        for (int n = 0; n < names.length; n++) {
            TextShareHelper.showRandomText(activity, indexes[n]);
            Dialog loading = AppUtils.currentDialog;
            for (int i = 0; i < 150 && loading.isShowing(); i++) {
                idle();
            }
            String shown = message((AlertDialog) ShadowDialog.getLatestDialog());
            // The shown text is searched for in quotes inside the list's JSON, so it must match a
            // whole entry, not part of one. The shown text also serves as the failure message.
            assertTrue(shown, texts.getJSONObject(names[n]).getJSONArray("list").toString().contains("\"" + shown + "\""));
        }
    }
}
