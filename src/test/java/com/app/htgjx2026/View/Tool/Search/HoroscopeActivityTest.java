/*
 * Queries the horoscope screen against a StandInServer with RemoteConfig loaded. A chosen sign
 * shows a fortune starting with its name and date range, and tapping the result card copies that
 * text. With no sign, an error is set on the input layout; an unknown sign ends in the network
 * error toast.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        SearchTests.loadRemoteConfig();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and resumes a fresh screen so the selector starts empty in each test.
     */
    private HoroscopeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeActivity.class);
        return Robolectric.buildActivity(HoroscopeActivity.class, intent).setup().get();
    }

    @Test
    public void aChosenSignShowsItsFortuneWhichIsCopied() {
        HoroscopeActivity activity = open();
        // The false argument sets the text without filtering, so no dropdown opens over the
        // screen.
        activity.signSelector.setText("白羊座", false);
        activity.queryButton.performClick();
        // Polls until the reply has filled the result view.
        SearchTests.waitFor(() -> activity.resultView.getText().length() > 0);
        String fortune = activity.resultView.getText().toString();
        assertTrue(fortune, fortune.startsWith("白羊座(3.21-4.19)"));

        // The card itself is the copy target; the clipboard must then hold the exact fortune text.
        activity.resultCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(fortune, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noSignIsMarkedAndAnUnknownOneFails() {
        HoroscopeActivity activity = open();
        activity.queryButton.performClick();
        assertEquals("内容不能为空", activity.inputLayout.getError().toString());

        // A sign the server has no entry for gets a reply the screen treats as a failure, so it
        // shows the network error toast.
        activity.signSelector.setText("猫咪座", false);
        activity.queryButton.performClick();
        SearchTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络出错", ShadowToast.getTextOfLatestToast());
    }
}
