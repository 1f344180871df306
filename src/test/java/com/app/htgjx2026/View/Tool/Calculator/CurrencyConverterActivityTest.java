/*
 * Tests CurrencyConverterActivity against exchange rates from a StandInServer, and against a
 * request that fails. Each test starts its own server before it runs and stops it afterwards. The
 * first test waits for the fetched currency list, types amounts on the keypad and checks the
 * converted rows, including after choosing the euro for the third row. The second points the rate
 * request at an unreachable address and checks the fallback toast and the built-in three
 * currencies.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterActivityTest {

    /**
     * Started before each test and stopped after it.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition through StandInSupport.waitFor, with 100 as its second argument and null
     * as its third.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 100, null);
    }

    private static CurrencyConverterActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrencyConverterActivity.class);
        return Robolectric.buildActivity(CurrencyConverterActivity.class, intent).setup().get();
    }

    /**
     * Clicks the views with the given ids in order.
     */
    private static void press(CurrencyConverterActivity activity, int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
    }

    @Test
    public void amountIsConvertedWithTheFetchedRates() throws Exception {
        CurrencyConverterActivity activity = open();
        // More than three entries means the fetched list has replaced the built-in three; the
        // fetched list has eight.
        waitFor(() -> activity.currencies.size() > 3);
        assertEquals(8, activity.currencies.size());

        press(activity, R.id.button1, R.id.button0, R.id.button0);
        assertEquals("100", activity.firstCurrencyValue.getText().toString());
        // 100 showing as 13.7453 and 1,980.198 sets the rates at 0.137453 and 19.80198 per unit of
        // the first currency.
        assertEquals("13.7453", activity.secondCurrencyValue.getText().toString());
        assertEquals("1,980.198", activity.thirdCurrencyValue.getText().toString());

        // The third currency becomes the fetched euro.
        activity.findViewById(R.id.thirdCurrencySelector).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 3 of the currency chooser is the euro.
        dialog.getListView().performItemClick(null, 3, 3);
        assertEquals("欧元 (EUR)", activity.thirdCurrencyText.getText().toString());
        // 100 converts to 12.5 euro, a rate of 0.125, so 2.5 later becomes 0.3125.
        assertEquals("12.5", activity.thirdCurrencyValue.getText().toString());

        press(activity, R.id.buttonClear, R.id.button2, R.id.buttonDot, R.id.button5);
        assertEquals("2.5", activity.firstCurrencyValue.getText().toString());
        assertEquals("0.3125", activity.thirdCurrencyValue.getText().toString());

        // A zero after the point stays typed.
        press(activity, R.id.buttonClear, R.id.button1, R.id.button2, R.id.buttonDot, R.id.button0, R.id.button5);
        // Keys 1 2 . 0 5 give 12.05, so the 0 typed right after the point is kept.
        assertEquals("12.05", activity.firstCurrencyValue.getText().toString());
    }

    @Test
    public void failedRequestKeepsTheBuiltInRates() throws Exception {
        // Points standin.url at port 1 on the loopback address, where the test expects the rate
        // request to fail.
        System.setProperty("standin.url", "http://127.0.0.1:1");
        CurrencyConverterActivity activity = open();
        // The toast 使用本地缓存数据 marks the fall back to the built-in rates.
        waitFor(() -> "使用本地缓存数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("使用本地缓存数据", ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.currencies.size());
        press(activity, R.id.button5);
        // With the built-in rates, 5 shows as 0.6873 in the second row.
        assertEquals("0.6873", activity.secondCurrencyValue.getText().toString());
    }
}
