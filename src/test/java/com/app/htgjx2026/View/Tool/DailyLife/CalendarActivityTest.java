/*
 * Drives CalendarActivity and ShichenActivity under Robolectric, with a StandInServer started
 * before each test and stopped after it. The first test reads today's date, weekday and cycle day
 * off the screen, steps back one day and checks that the cycle day moves back by one. It then
 * opens the hours screen and checks its twelve rows. The second test sets the default time zone
 * west of UTC and confirms the date picker, and the third points the screen at a closed port and
 * expects an error toast.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import com.app.htgjx2026.StandInSupport;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /**
     * The ten stems in cycle order; dayInCycle uses a stem's index here as the day's remainder
     * modulo 10.
     */
    private static final String CYCLE_STEMS = "甲乙丙丁戊己庚辛壬癸";
    /**
     * The twelve branches in cycle order; a branch's index here is the day's remainder modulo 12.
     */
    private static final String CYCLE_BRANCHES = "子丑寅卯辰巳午未申酉戌亥";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInSupport.waitFor(condition, 100, null);
    }

    /** The place in the sixty-day cycle of the day named in "…年…月X日 星期N". */
    private static int dayInCycle(TextView ganzhi) {
        String text = ganzhi.getText().toString();
        // The stem and branch are the two characters just before "日 "; if the text lacks that
        // marker, end is -1 and charAt throws.
        int end = text.indexOf("日 ");
        int stem = CYCLE_STEMS.indexOf(text.charAt(end - 2));
        int branch = CYCLE_BRANCHES.indexOf(text.charAt(end - 1));
        // Searches for the one position whose remainders by 10 and 12 match. For example, stem 0
        // with branch 10 gives 10, since 10 % 10 == 0 and 10 % 12 == 10. A stem and branch of
        // different parity match no position, and -1 is returned.
        for (int i = 0; i < 60; i++) {
            if (i % 10 == stem && i % 12 == branch) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void almanacOfTheShownDayAndItsHours() throws Exception {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup().get();
        // The lunar date field is the one waited on; the other fields are read only after it has
        // text.
        waitFor(() -> activity.binding.lunarDateText.length() > 0);
        Calendar today = Calendar.getInstance();
        assertEquals(String.format(Locale.CHINA, "%d年%02d月%02d日", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), activity.binding.dateText.getText().toString());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Wednesday (4) takes the
        // character at index 3, 三.
        String weekday = "日一二三四五六".substring(today.get(Calendar.DAY_OF_WEEK) - 1, today.get(Calendar.DAY_OF_WEEK));
        assertTrue(activity.binding.ganzhiText.getText().toString().endsWith("星期" + weekday));
        assertTrue(activity.binding.yiText.length() > 0 && activity.binding.shiershenText.getText().toString().endsWith("日"));
        int day = dayInCycle(activity.binding.ganzhiText);

        activity.binding.prevDayButton.performClick();
        waitFor(() -> dayInCycle(activity.binding.ganzhiText) != day);
        // One day back is one step back in the cycle, wrapping at the start, so day 0 becomes (0 +
        // 59) % 60 = 59.
        assertEquals((day + 59) % 60, dayInCycle(activity.binding.ganzhiText));

        activity.binding.shichenButton.performClick();
        // The hours screen is built from the intent the button started, so it gets the same extras
        // the calendar passed.
        ShichenActivity hours = Robolectric.buildActivity(ShichenActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(activity.binding.dateText.getText().toString(), hours.binding.dateText.getText().toString());
        waitFor(() -> hours.adapter.getItemCount() == 12);
        assertEquals(12, hours.adapter.getItemCount());
        // The first row is the 子 hour, which spans midnight.
        assertEquals("23:00-00:59", hours.adapter.data.get(0).get("timeRange"));
        assertTrue(hours.adapter.data.get(0).get("name").endsWith("子时"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void confirmingThePickerKeepsTheShownDayWestOfUtc() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide and would leak into later tests, hence the restore in
        // finally.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup().get();
            // 21:00 on 15 January in New York is 02:00 UTC on the 16th, so reading the day in UTC
            // would give 16 and fail the assertion below.
            activity.calendar.set(2025, Calendar.JANUARY, 15, 21, 0);
            activity.showDatePicker();
            // Lets the picker fragment be committed so that findFragmentByTag can find it.
            shadowOf(Looper.getMainLooper()).idle();
            MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>)
                    activity.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
            // Confirms whatever selection showDatePicker gave the picker, unchanged.
            activity.onDateSelected(picker.getSelection());
            assertEquals("2025年01月15日", activity.binding.dateText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void unreachableServiceIsReported() throws Exception {
        // The stand-in stops answering: its port on this machine is closed.
        String closed = server.base();
        server.stop();
        // Set before the screen is built, so the screen's first request goes to the closed
        // address.
        System.setProperty("standin.url", closed);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络出错"));
        // Restarted so that @After has a running server to stop.
        server = StandInServer.start();
    }
}
