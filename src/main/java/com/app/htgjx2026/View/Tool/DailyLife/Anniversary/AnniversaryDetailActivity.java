/*
 * Shows one anniversary event, looked up through AnniversaryDao by the id passed in the "event_id"
 * extra, and lets the user delete it. onCreate opens the DAO and calls loadEvent, which fills the
 * name, formatted date, icon and countdown from the row map kept in eventData. updateCountdownText
 * rebuilds the countdown from that map whenever the countdown view is tapped. Each tap steps
 * displayMode through four formats: plain days, years-months-days, months-days and weeks-days. The
 * DAO stays open until onDestroy closes it.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Anniversary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.Base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.ActivityAnniversaryDetailBinding;
import unnamed.AnniversaryDao;

public class AnniversaryDetailActivity extends BaseActivity {

    /**
     * Opened in onCreate only after a valid id is found, so it can still be null when onDestroy
     * runs.
     */
    public AnniversaryDao eventDatabase;
    public long eventId;
    /**
     * Row map from getAnniversaryById; the code reads its "name", "date" (yyyy-MM-dd text),
     * "is_repeat" and "icon" keys.
     */
    public HashMap eventData;
    public unnamed.ActivityAnniversaryDetailBinding binding;
    public int displayMode = 0; // 0: 天数, 1: 年月天, 2: 月天, 3: 周天

    private void setupListeners() {
    binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    binding.tvCountdown.setOnClickListener(this::onDisplayModeClicked);
}

private void setupToolbar() {
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}

private void onBackClicked(View v) {
    finish();
}

private void onDisplayModeClicked(View v) {
    displayMode = (displayMode + 1) % 4; // 0-3循环
    // Only the countdown is redrawn; the other fields set by loadEvent do not depend on the mode.
    updateCountdownText();
}

private void loadEvent() {
    eventData = eventDatabase.getAnniversaryById(eventId);
    // A missing row closes the screen before any view is filled, so the code below can assume a
    // non-null map.
    if (eventData == null) {
        Toast.makeText(this, "事件不存在", Toast.LENGTH_SHORT).show();
        finish();
        return;
    }

    binding.tvName.setText((String) eventData.get("name"));
    
    String dateStr = (String) eventData.get("date");
    binding.tvDate.setText(formatDisplayDate(dateStr));

    boolean isRepeat = (Boolean) eventData.get("is_repeat");
    // Needs eventData set above, since updateCountdownText reads the date and repeat flag from it.
    updateCountdownText();

    String iconPath = (String) eventData.get("icon");
    // A null or empty path skips Glide and shows the same default drawable that Glide falls back
    // to while loading or on error.
    if (iconPath != null && !iconPath.isEmpty()) {
    com.bumptech.glide.Glide.with(this)
            .load(iconPath)
            .placeholder(com.app.htgjx2026.R.drawable.background_music)
            .error(com.app.htgjx2026.R.drawable.background_music)
            .into(binding.ivIcon);
} else {
    binding.ivIcon.setImageResource(com.app.htgjx2026.R.drawable.background_music);
}
}

/**
 * Pairs with onCreate, which reads the same "event_id" extra and closes the screen when it is
 * missing (-1).
 */
public static void start(Context context, long id) {
    Intent intent = new Intent(context, AnniversaryDetailActivity.class);
    intent.putExtra("event_id", id);
    context.startActivity(intent);
}

/**
 * Returns midnight of the next day whose month and day match anniversaryDate, counting today
 * itself; the year of the input is ignored. For an anniversary in March viewed in June, this
 * year's March day is before today, so one year is added; viewed in February, this year's day is
 * returned as is.
 */
public final Date nextAnniversaryDate(Date anniversaryDate) {
    // 获取今天的开始时间（00:00:00）
    Calendar today = Calendar.getInstance();
    today.set(Calendar.HOUR_OF_DAY, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MILLISECOND, 0);

    // 获取纪念日的月份和日期
    Calendar anniversaryCal = Calendar.getInstance();
    anniversaryCal.setTime(anniversaryDate);

    // 获取今年的纪念日
    Calendar thisYearAnniversary = Calendar.getInstance();
    thisYearAnniversary.set(Calendar.YEAR, today.get(Calendar.YEAR));
    thisYearAnniversary.set(Calendar.MONTH, anniversaryCal.get(Calendar.MONTH));
    // Calendar.getInstance is lenient, so a 29 February anniversary in a non-leap year rolls over
    // to 1 March.
    thisYearAnniversary.set(Calendar.DAY_OF_MONTH, anniversaryCal.get(Calendar.DAY_OF_MONTH));
    thisYearAnniversary.set(Calendar.HOUR_OF_DAY, 0);
    thisYearAnniversary.set(Calendar.MINUTE, 0);
    thisYearAnniversary.set(Calendar.SECOND, 0);
    thisYearAnniversary.set(Calendar.MILLISECOND, 0);

    // 如果今年的纪念日已经过了，就设为明年的
    if (thisYearAnniversary.before(today)) {
        thisYearAnniversary.add(Calendar.YEAR, 1);
    }

    return thisYearAnniversary.getTime();
}

public final void showDeleteDialog() {
    new AlertDialog.Builder(this)
            .setTitle("删除事件")
            .setMessage("确定要删除这个事件吗？")
            .setPositiveButton("删除", this::onDeleteConfirmed)
            .setNeutralButton("取消", null)
            .show();
}

/**
 * Turns stored yyyy-MM-dd text into the year/month/day form with Chinese unit characters; text
 * that does not parse is shown as stored rather than failing.
 */
public final String formatDisplayDate(String dateStr) {
    try {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = inputFormat.parse(dateStr);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return outputFormat.format(date);
    } catch (ParseException e) {
        return dateStr;
    }
}

/**
 * Counts whole months and leftover days between now and targetDate, in either direction. Example:
 * now is the 20th at 10:00 and the target is the 5th two months later at midnight. The day
 * difference is -15, so one month is borrowed and now is moved forward one month to the 20th. The
 * millisecond gap from there (14 days 14 hours if that month has 30 days) truncates to 14, giving
 * 1个月14天.
 */
public final String formatMonthsAndDays(Date targetDate) {
    Calendar target = Calendar.getInstance();
    target.setTime(targetDate);
    Calendar now = Calendar.getInstance();
    
    // For a past date, measure from the date to now so every part comes out non-negative.
    if (target.before(now)) {
        Calendar swap = target;
        target = now;
        now = swap;
    }
    int monthsDiff = (target.get(Calendar.YEAR) * 12 + target.get(Calendar.MONTH)) - 
                     (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH));
    
    int days = target.get(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH);
    
    if (days < 0) {
        monthsDiff--;
        // Days counted from the shifted month
        Calendar prevMonth = (Calendar) now.clone();
        prevMonth.add(Calendar.MONTH, monthsDiff);
        // 1000*60*60*24 = 86,400,000 fits in an int. One side is at midnight while the other keeps the
        // current time of day, so the division drops the partial day.
        days = (int) ((target.getTimeInMillis() - prevMonth.getTimeInMillis()) / (1000 * 60 * 60 * 24));
    }
    
    StringBuilder result = new StringBuilder();
    // When both instants fall on the same day of the same month, both parts are zero and an empty
    // string comes back, leaving only the prefix in the countdown.
    if (monthsDiff != 0) {
        result.append(Math.abs(monthsDiff)).append("个月");
    }
    if (days != 0) {
        result.append(Math.abs(days)).append("天");
    }
    return result.toString();
}

/**
 * Splits the signed count from daysBetween. Java division and remainder truncate toward zero, so
 * both parts share its sign and Math.abs drops it: -17 gives -2 and -3, shown as 2周3天.
 */
public final String formatWeeksAndDays(Date targetDate) {
    int totalDays = daysBetween(targetDate);
    int weeks = totalDays / 7;
    int days = totalDays % 7;

    StringBuilder result = new StringBuilder();
    if (weeks != 0) {
        result.append(Math.abs(weeks)).append("周");
    }
    if (days != 0) {
        result.append(Math.abs(days)).append("天");
    }
    return result.toString();
}

/**
 * Works like formatMonthsAndDays but keeps years apart and borrows twice. Example: now is 20
 * November at 10:00 and the target is 5 February of the next year at midnight. That gives years 1,
 * months 1-10 = -9 and days -15. The day borrow makes months -10 and shifts now by 12-10 = 2
 * months to 20 January, leaving 15 whole days. The month borrow then gives 0 years and 2 months,
 * so the text is 2个月15天.
 */
public final String formatYearsMonthsDays(Date targetDate) {
    Calendar target = Calendar.getInstance();
    target.setTime(targetDate);
    Calendar now = Calendar.getInstance();
    
    // For a past date, measure from the date to now so every part comes out non-negative.
    if (target.before(now)) {
        Calendar swap = target;
        target = now;
        now = swap;
    }
    int yearsDiff = target.get(Calendar.YEAR) - now.get(Calendar.YEAR);
    int monthsDiff = target.get(Calendar.MONTH) - now.get(Calendar.MONTH);
    int days = target.get(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH);
    
    if (days < 0) {
        monthsDiff--;
        Calendar prevMonth = (Calendar) now.clone();
        // The shift uses the full month gap, years included, because monthsDiff alone may still be
        // negative before the year borrow below.
        prevMonth.add(Calendar.MONTH, yearsDiff * 12 + monthsDiff);
        days = (int) ((target.getTimeInMillis() - prevMonth.getTimeInMillis()) / (1000 * 60 * 60 * 24));
    }
    
    if (monthsDiff < 0) {
        yearsDiff--;
        monthsDiff += 12;
    }
    
    StringBuilder result = new StringBuilder();
    if (yearsDiff != 0) {
        result.append(Math.abs(yearsDiff)).append("年");
    }
    if (monthsDiff != 0) {
        result.append(Math.abs(monthsDiff)).append("个月");
    }
    if (days != 0) {
        result.append(Math.abs(days)).append("天");
    }
    return result.toString();
}

/**
 * Returns null for unparsable text, which updateCountdownText shows as an error; repeating events
 * are moved to their next occurrence, which is never before today.
 */
public final Date parseEventDate(String dateStr, boolean isRepeat) {
    try {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = format.parse(dateStr);
        return isRepeat ? nextAnniversaryDate(date) : date;
    } catch (ParseException e) {
        return null;
    }
}

public final void onDeleteConfirmed(DialogInterface dialog, int which) {
    // On failure the screen stays open so the event is still shown.
    boolean result = eventDatabase.deleteAnniversary(eventId);
    if (result) {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        finish();
    } else {
        Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
    }
}

/**
 * Depends on eventData having been loaded; every display mode shares the same prefix and date.
 */
public final void updateCountdownText() {
    String dateStr = (String) eventData.get("date");
    boolean isRepeat = (Boolean) eventData.get("is_repeat");
    Date targetDate = parseEventDate(dateStr, isRepeat);
    
    if (targetDate == null) {
        binding.tvCountdown.setText("日期错误");
        return;
    }
    
    // A one-off event compares its midnight with the current instant, so an event dated today
    // already takes the past prefix while the day count reads 0.
    String prefix = isRepeat ? "距离下一次还有" : 
        (targetDate.getTime() - new Date().getTime() >= 0 ? "还有" : "已过去");
    
    String suffix;
    switch (displayMode) {
        case 0: // 天数
            // daysBetween is negative for past events; the prefix carries the direction, so only
            // the magnitude is shown.
            suffix = Math.abs(daysBetween(targetDate)) + "天";
            break;
        case 1: // 年月天
            suffix = formatYearsMonthsDays(targetDate);
            break;
        case 2: // 月天
            suffix = formatMonthsAndDays(targetDate);
            break;
        case 3: // 周天
            suffix = formatWeeksAndDays(targetDate);
            break;
        default:
            suffix = "";
            break;
    }
    
    binding.tvCountdown.setText(prefix + suffix);
}

/**
 * Gives signed whole days from today's midnight to the given date's midnight: positive ahead,
 * negative behind, zero for today. Cutting both to midnight keeps the current time of day out of
 * the result.
 */
public final int daysBetween(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        long diff = calendar.getTimeInMillis() - today.getTimeInMillis();
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = unnamed.ActivityAnniversaryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // -1 marks a missing extra; returning before the DAO is opened leaves eventDatabase null,
        // which onDestroy checks for.
        eventId = getIntent().getLongExtra("event_id", -1);
        if (eventId == -1) {
            finish();
            return;
        }

        eventDatabase = new AnniversaryDao(this);
        eventDatabase.open();

        setupToolbar();
        setupListeners();
        // loadEvent needs the binding and the open DAO, so it runs last.
        loadEvent();
    }

    @Override
public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(com.app.htgjx2026.R.menu.menu_detail, menu);
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        finish();
        return true;
    } else if (item.getItemId() == com.app.htgjx2026.R.id.delete) {
        // Deletion waits for the dialog's confirm button, handled by onDeleteConfirmed.
        showDeleteDialog();
        return true;
    }
    return super.onOptionsItemSelected(item);
}

@Override
public void onDestroy() {
    super.onDestroy();
    if (eventDatabase != null) {
        eventDatabase.close();
    }
}
}
