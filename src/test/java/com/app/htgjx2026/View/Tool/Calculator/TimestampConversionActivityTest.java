/*
 * Sets the default time zone to UTC before each test and restores it afterwards, so the
 * conversions in TimestampConversionActivity give fixed strings. The test covers millisecond and
 * second timestamps to date text, rejected timestamps, and date text to a seconds timestamp, with
 * results read from the convert buttons.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.htgjx2026.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimestampConversionActivityTest {

    /**
     * The zone in force before the test, put back by restoreZone.
     */
    private TimeZone zone;

    @Before
    public void useUtc() {
        zone = TimeZone.getDefault();
        // Runs before the activity is built in the test, so any formatter it creates sees UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void timestampsAndDatesConvertBothWays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimestampConversionActivity.class);
        TimestampConversionActivity activity = Robolectric.buildActivity(TimestampConversionActivity.class, intent).setup().get();
        var b = activity.binding;
        assertTrue(b.currentTimestampText.getText().toString().startsWith("当前时间戳："));

        b.timestampInput.setText("1700000000000");
        // 1700000000000 ms is 2023-11-14 22:13:20 UTC, and the result is shown as the convert
        // button's text.
        assertEquals("2023-11-14 22:13:20", b.timestampConvertButton.getText().toString());
        b.timestampInput.setText("1700000000");
        b.timestampUnitGroup.check(R.id.secondsButton);
        // The same instant given in seconds, read as seconds once the seconds unit is checked.
        assertEquals("2023-11-14 22:13:20", b.timestampConvertButton.getText().toString());
        b.timestampInput.setText("17e8");
        // Exponent notation is rejected, not read as 1.7 × 10^9.
        assertEquals("无效的时间戳", b.timestampConvertButton.getText().toString());

        b.dateUnitGroup.check(R.id.dateToTimestampSecondsButton);
        b.dateInput.setText("2024年01月01日 08:00:00");
        // 2024-01-01 00:00 UTC is 1704067200, and eight hours more is 1704096000.
        assertEquals("1704096000", b.dateConvertButton.getText().toString());
        b.dateInput.setText("明天");
        // Text that matches no date format gives the error message.
        assertEquals("无法识别的日期格式", b.dateConvertButton.getText().toString());
    }
}
