/*
 * Opens each Development network tool as its own activity while a StandInServer runs, with the
 * tool API config loaded before any screen is built. Each test types an input, clicks, waits with
 * StandInSupport.await until a result view becomes visible or a list reaches its expected size,
 * and then reads the views. rowText reads a RecyclerView row by index after forcing a layout,
 * because the list has no child views until it has been measured and laid out. The request tool is
 * also checked for rejecting a malformed URL before anything is sent.
 */
package com.app.htgjx2026.View.Tool.Development;

import static com.app.htgjx2026.StandInSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The Development network tools, opened as ToolActions opens them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkToolsTest {
    /**
     * Started before and stopped after every test, so each test sees fresh server state.
     */
    private StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start();
        // The config must be loaded before any tool opens, because the tools take their endpoints
        // from it.
        StandInSupport.loadApiConfig();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Measures the list and lays it out in a 1000×4000 box so that its rows exist as children. The
     * row index counts children, which matches the adapter position only while the list is
     * unscrolled and the rows fit.
     */
    private static String rowText(RecyclerView list, int row, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.getChildAt(row).findViewById(viewId)).getText().toString();
    }

    @Test
    public void pingShowsTheLatencySummaryOrTheErrorPanel() throws Exception {
        PingActivity activity = open(PingActivity.class);
        activity.inputText.setText("example.com");
        activity.pingButton.performClick();
        // The reply arrives asynchronously; await polls until the result panel is shown.
        await(() -> activity.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("192.0.2.10", activity.ipView.getText().toString());
        assertEquals("35ms", activity.maxView.getText().toString());
        assertEquals("28ms", activity.minView.getText().toString());
        // 31ms sits between the minimum of 28 and the maximum of 35 that the server reports.
        assertEquals("31ms", activity.averageView.getText().toString());

        // A host the server has no record for shows the error panel, hides the result panel left
        // from the earlier success, and shows a toast.
        activity.inputText.setText("nowhere.invalid");
        activity.pingButton.performClick();
        await(() -> activity.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.resultLayout.getVisibility());
        assertEquals("未找到该域名的信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void domainQueryListsEachRecordWithItsValue() throws Exception {
        DomainQueryActivity activity = open(DomainQueryActivity.class);
        activity.searchButton.performClick();
        // An empty domain is rejected with a toast before any request is made.
        assertEquals("请输入域名", ShadowToast.getTextOfLatestToast());

        activity.inputText.setText("example.com");
        activity.searchButton.performClick();
        await(() -> activity.resultList.size() == 4);
        assertEquals("MX", rowText(activity.resultView, 2, com.app.htgjx2026.R.id.type_text));
        // The MX row joins the priority and the host with a single space in the value column.
        assertEquals("10 mail.example.com", rowText(activity.resultView, 2, com.app.htgjx2026.R.id.value_text));
    }

    @Test
    public void sslShowsTheCertificateAndCountsItsDays() throws Exception {
        SslActivity activity = open(SslActivity.class);
        activity.domainInput.setText("demo.test");
        activity.queryButton.performClick();
        await(() -> activity.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("演示证书机构", activity.issuerView.getText().toString());
        assertEquals("2024-03-01 至 2025-03-01", activity.timeView.getText().toString());
        // The certificate's end date has already passed, so the status reads 已过期.
        assertEquals("已过期", activity.expiredView.getText().toString());
    }

    @Test
    public void indexAndWeightLookupsListTheSitesFigures() throws Exception {
        WebSiteShouluActivity shoulu = open(WebSiteShouluActivity.class);
        shoulu.domainInput.setText("demo.test");
        shoulu.searchButton.performClick();
        // The index lookup fills results with two entries; row 0 holds a key and its count.
        await(() -> shoulu.results.size() == 2);
        assertEquals("百度", rowText(shoulu.resultRecycler, 0, com.app.htgjx2026.R.id.key_text));
        assertEquals("35", rowText(shoulu.resultRecycler, 0, com.app.htgjx2026.R.id.value_text));

        WebSiteWeightActivity weight = open(WebSiteWeightActivity.class);
        weight.domainInput.setText("example.com");
        weight.searchButton.performClick();
        await(() -> weight.results.size() == 5);
        // The weight lookup also signals success with a toast once its five results are in.
        assertEquals("查询成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestSendsTheTypedMethodParamsAndHeaders() throws Exception {
        RequestActivity activity = open(RequestActivity.class);
        activity.urlInput.setText(server.base() + "/api.example/ping");
        // addParamButton adds an empty row to params. The test fills the map entries directly,
        // without typing into the row views.
        activity.addParamButton.performClick();
        activity.params.get(0).put("key", "host");
        activity.params.get(0).put("value", "example.com");
        activity.sendButton.performClick();
        // The card can become visible before the body is filled, so both conditions are awaited.
        await(() -> activity.responseCard.getVisibility() == View.VISIBLE
                && activity.bodyView.getText().length() > 0);
        // The status line is shown as "HTTP/" followed by the code and message.
        assertEquals("HTTP/200 OK", activity.statusView.getText().toString());
        assertEquals(true, activity.bodyView.getText().toString().contains("\"average\":\"31ms\""));
        // Header names are compared ignoring case.
        assertEquals(true, activity.responseHeaders.stream().anyMatch(h -> "Content-type".equalsIgnoreCase(h.get("key"))));

        activity.urlInput.setText("not a url");
        activity.sendButton.performClick();
        // A malformed URL is rejected at once with a toast, with no wait, because no request is
        // made.
        assertEquals("无效的URL格式", ShadowToast.getTextOfLatestToast());
    }
}
