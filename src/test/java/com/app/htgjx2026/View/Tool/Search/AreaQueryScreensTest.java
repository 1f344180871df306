/*
 * Opens each lookup screen against a StandInServer and checks the fields it fills from the reply.
 * The phone lookup first checks that an empty field puts an error on the input layout. The
 * postcode screen is queried in both directions through one field. The QQ screen checks that a
 * number with a record shows the card, and that one without hides it and shows a toast.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The three one-field lookups: 手机号归属地查询, 邮编查询 and Q绑查询. */
@RunWith(RobolectricTestRunner.class)
public class AreaQueryScreensTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the screen with an explicit intent naming itself and runs it through create, start
     * and resume, so its views are ready for clicks.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void aMobileNumberShowsWhereItIsFrom() {
        PhoneAttributionActivity activity = open(PhoneAttributionActivity.class);
        activity.queryButton.performClick();
        assertEquals("输入内容不能为空", activity.inputLayout.getError().toString());

        activity.inputText.setText("18600021111");
        activity.queryButton.performClick();
        // The reply arrives asynchronously, so the test polls until the card is shown before it
        // reads the text views.
        SearchTests.waitFor(() -> activity.resultCard.getVisibility() == View.VISIBLE);
        assertEquals("归属地:范例省 南岭市 联通", activity.areaText.getText().toString());
        assertEquals("区号:020", activity.areaCodeText.getText().toString());
        assertEquals("邮编:510000", activity.codeText.getText().toString());
    }

    @Test
    public void aPlaceGivesItsPostcodeAndAPostcodeItsPlace() {
        PostCodeActivity activity = open(PostCodeActivity.class);
        activity.inputText.setText("滨江");
        activity.queryButton.performClick();
        SearchTests.waitFor(() -> activity.resultCard.getVisibility() == View.VISIBLE);
        assertEquals("邮编:200000", activity.codeText.getText().toString());

        // The same field takes a six-digit code the other way round. The wait is on the area text,
        // not the card, because the card is already visible from the first query.
        activity.inputText.setText("430000");
        activity.queryButton.performClick();
        SearchTests.waitFor(() -> activity.areaText.getText().toString().contains("北湖市"));
        assertEquals("地区:样本省 北湖市", activity.areaText.getText().toString());
    }

    @Test
    public void aQqNumberShowsItsBoundPhoneOrThatThereIsNone() {
        QqBandingActivity activity = open(QqBandingActivity.class);
        activity.inputText.setText("20002");
        activity.queryButton.performClick();
        SearchTests.waitFor(() -> activity.resultCard.getVisibility() == View.VISIBLE);
        assertEquals("绑定手机:186****5678", activity.areaCodeText.getText().toString());
        assertEquals("归属地:范例省 南岭市", activity.codeText.getText().toString());

        activity.inputText.setText("99999");
        activity.queryButton.performClick();
        // Waiting for GONE is meaningful because the card was VISIBLE after the first query, so
        // the screen hides stale results when there is no record.
        SearchTests.waitFor(() -> activity.resultCard.getVisibility() == View.GONE);
        assertEquals("该QQ没有绑定记录", ShadowToast.getTextOfLatestToast());
    }
}
