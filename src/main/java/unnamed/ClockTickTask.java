/*
 * Each run moves onto the UI thread and rewrites two text views of a TimeActivity. The toggle
 * state is read again on every tick, so a switch takes effect on the next run.
 */
package unnamed;

import android.app.Activity;

import com.app.htgjx2026.View.Tool.DailyLife.TimeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

/**
 * One tick of the full-screen clock: shows the current time on TimeActivity's ticker (24-hour, or
 * 12-hour when the second toggle button is checked) and the date and weekday under it.
 */
public class ClockTickTask extends TimerTask {

    private final Activity activity;

    public ClockTickTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // run is called on the Timer's own thread, and views may only be changed on the UI thread.
        activity.runOnUiThread(this::show);
    }

    private void show() {
        TimeActivity screen = (TimeActivity) activity;
        boolean twelveHour = screen.toggleGroup.getCheckedButtonId() == screen.secondToggleButton.getId();
        Date now = new Date();
        screen.timeTicker.setText(new SimpleDateFormat(twelveHour ? "hh:mm:ss" : "HH:mm:ss", Locale.getDefault()).format(now));
        // Locale.CHINA makes EEEE the Chinese weekday name whatever the device language.
        screen.subText.setText(new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(now));
    }
}
