/*
 * Tests DateCalculatorActivity in two ways. The first opens the start-date picker, confirms it
 * unchanged, and checks that the field shows today's date. The second passes dates straight to
 * onDatePicked as UTC-midnight milliseconds, the form a MaterialDatePicker selection takes. It
 * then checks the day difference and the date-plus-days result.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateCalculatorActivityTest {

    /**
     * Parses yyyy-MM-dd as midnight UTC and returns epoch milliseconds; for example, "2024-01-01"
     * gives the start of that day in UTC.
     */
    private static long utc(String date) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(date).getTime();
    }

    private static DateCalculatorActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateCalculatorActivity.class);
        return Robolectric.buildActivity(DateCalculatorActivity.class, intent).setup().get();
    }

    @Test
    public void pickerFillsTheDateItWasOpenedWith() {
        DateCalculatorActivity activity = open();
        activity.binding.startDateButton.performClick();
        // The picker is shown through a fragment transaction, so the looper is idled before
        // looking it up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager()
                .findFragmentByTag("MATERIAL_DATE_PICKER");
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // Runs the confirm callback before the date text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without a change must give today, formatted with the activity's own
        // dateFormat.
        assertEquals(activity.dateFormat.format(new Date()), activity.binding.startDateText.getText().toString());
    }

    @Test
    public void pickedDatesGiveDifferenceAndSum() throws Exception {
        DateCalculatorActivity activity = open();
        var b = activity.binding;
        activity.onDatePicked(activity.startCalendar, b.startDateText, utc("2024-01-01"));
        // The difference stays hidden until both the start date and the end date are set.
        assertEquals(View.GONE, b.differenceResultText.getVisibility());
        activity.onDatePicked(activity.endCalendar, b.endDateText, utc("2024-03-01"));
        // 2024 is a leap year, so 31 days of January plus 29 of February make 60.
        assertEquals("日期差: 60 天", b.differenceResultText.getText().toString());

        activity.onDatePicked(activity.addCalendar, b.addDateText, utc("2024-01-31"));
        b.daysInput.setText("30");
        // Setting the days text recalculates at once: 31 January 2024 plus 30 days is 1 March.
        assertEquals("计算结果: 2024-03-01", b.addResultText.getText().toString());
        b.daysInput.setText("-");
        // A lone "-" is not a number and brings a toast instead of a result.
        assertEquals("请输入有效的天数", ShadowToast.getTextOfLatestToast());
    }
}
