/*
 * Full-screen flip clock that shows hours, minutes and seconds on three FlipLayout views and keeps
 * the screen on. onCreate sets the cutout mode, inflates and binds the views, then initListeners
 * sets the starting numbers and starts a Timer. Once a second the Timer's task posts updateTime to
 * the main thread. Each tick compares the current time with lastTime field by field through
 * calcFieldDiff, flips each FlipLayout by the number of steps that changed, then stores the
 * current time as lastTime. is24Hour, set by the mode toggle, decides the hour range and wrap; a
 * tap on the root shows or hides the control panel, and onDestroy cancels the timer.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.FlipLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityFlipClockBinding;
import unnamed.FlipType;
import unnamed.ResourceCompatHelper;
import unnamed.WindowAttributesHelper;

public class FlipClockActivity extends BaseActivity implements FlipLayout.Listener{

    public ActivityFlipClockBinding binding;
    public FlipLayout hourFlip, minuteFlip, secondFlip;
    public ConstraintLayout controlPanel;
    public MaterialCardView sizeUpCard, sizeDownCard, themeCard;
    public ImageView themeIcon;
    /**
     * Tells toggleTheme which branch to run. Each call runs one branch and then inverts the flag.
     */
    public boolean isDarkTheme;
    public MaterialButton firstButton, secondButton;
    public MaterialButtonToggleGroup modeToggleGroup;
    public TextView dateText;
    /**
     * Captured when the activity is constructed. It is used only to seed the minute and second
     * digits in initListeners.
     */
    public Calendar calendarNow = Calendar.getInstance();
    public boolean is24Hour = true;
    /**
     * Time of the previous tick. updateTime measures how many steps each digit must flip against
     * it, and updateDisplay(true) reads it for the first hour shown.
     */
    public Calendar lastTime = Calendar.getInstance();
    /**
     * The single Timer whose thread runs the tick task. It is cancelled in onDestroy, which stops
     * further ticks.
     */
    public final Timer timer = new Timer();

    private void initListeners() {

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //点击以显示控制面板
        binding.getRoot().setOnClickListener(this::onToggleControls);
        //超大字体
        sizeUpCard.setOnClickListener(this::onIncreaseTextSize);
        //小号字体
        sizeDownCard.setOnClickListener(this::onDecreaseTextSize);
        //主题切换监听
        int flags = getResources().getConfiguration().uiMode;
        // isDarkTheme becomes true for every uiMode other than the exact combination of night-yes
        // and normal type, and the icon is chosen to match. toggleTheme later reads this flag to
        // pick its direction.
        if (flags != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)){
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_4));
            isDarkTheme = true;
        } else {
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_5));
            isDarkTheme = false;
        }
        themeCard.setOnClickListener(this::onThemeClick);
        //刷新显示
        updateDisplay(true);
        //模式监听
        modeToggleGroup.addOnButtonCheckedListener(this::onModeChecked);
        //初始翻转
        minuteFlip.setNumber(calendarNow.get(Calendar.MINUTE), 60, FlipType.MINUTE);
        // Minute and second digits start from calendarNow, while the hour comes from lastTime.
        // Both Calendars are taken at construction, so the first tick's diffs are measured from
        // nearly the moment these digits show.
        secondFlip.setNumber(calendarNow.get(Calendar.SECOND), 60, FlipType.SECOND);
        //绑定计时器
        // The first tick comes after 1000 ms and then every 1000 ms. TimerTask.run executes on the
        // Timer's own thread, so it hands each tick to the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(FlipClockActivity.this::updateTime);
            }
        }, 1000, 1000);
    }

    private void bindViews() {
        hourFlip = binding.hourFlip;
        minuteFlip = binding.minuteFlip;
        secondFlip = binding.secondFlip;
        controlPanel = binding.controlPanel;
        sizeUpCard = binding.sizeUpCard;
        sizeDownCard = binding.sizeDownCard;
        themeCard = binding.themeCard;
        themeIcon = binding.themeIcon;
        firstButton = binding.firstButton;
        secondButton = binding.secondButton;
        modeToggleGroup = binding.modeToggleGroup;
        dateText = binding.dateText;
    }

    private void onToggleControls(View v) {
        // The transition must begin before the visibility change so that the panel's appearing or
        // disappearing is animated instead of jumping.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        controlPanel.setVisibility((controlPanel.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);
    }

    private void onIncreaseTextSize(View v) {
        // All three digits take the hour digit's size plus 10, so any earlier difference between
        // them is evened out. For example, an hour size of 100 makes all three 110.
        float size = hourFlip.getFlipTextSize() + 10F;
        hourFlip.setFLipTextSize(size);
        minuteFlip.setFLipTextSize(size);
        secondFlip.setFLipTextSize(size);
    }

    private void onDecreaseTextSize(View v) {
        // Subtracts 10 from the hour digit's size and applies it to all three. No lower bound is
        // applied here; for example, 20 becomes 10.
        float size = hourFlip.getFlipTextSize() - 10F;
        hourFlip.setFLipTextSize(size);
        minuteFlip.setFLipTextSize(size);
        secondFlip.setFLipTextSize(size);
    }

    private void onThemeClick(View v) {
        toggleTheme();
    }

    private void onModeChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The toggle group reports the button being unchecked as well as the newly checked one.
        // Returning when isChecked is false keeps the old button's event from changing the mode.
        if (!isChecked) return;
        if (checkedId == R.id.b1) {
            is24Hour = true;
        } else if (checkedId == R.id.b2) {
            is24Hour = false;
        }
        // Redraws the hour right away in the new range instead of waiting for the next tick.
        updateDisplay(false);
    }

    /**
     * Returns how many forward steps a calendar field moved from last to current, wrapped by the
     * field's range. For seconds, mod is 59 + 1 = 60, so a change from 58 to 5 gives (5 - 58 + 60)
     * % 60 = 7. With both readings in range the result lies in 0 to mod - 1, and 0 means the digit
     * does not flip.
     */
    public final int calcFieldDiff(Calendar current, Calendar last, int field) {
        int cur = current.get(field);
        int las = last.get(field);
        int mod = current.getActualMaximum(field) + 1;

        // In 12-hour mode the hour is folded to 0-11 with a 12-step wrap. For example, last 23 and
        // current 1 become 11 and 1, giving (1 - 11 + 12) % 12 = 2.
        if (field == Calendar.HOUR_OF_DAY && !is24Hour) {
            cur %= 12;
            las %= 12;
            mod = 12;
        }

        return (cur - las + mod) % mod;
    }

    public final void toggleTheme() {
        if (isDarkTheme) {
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_5));
            // ObjectAnimator drives a setter found by property name, here the root view's
            // setBackgroundColor, over 800 ms. ArgbEvaluator interpolates each color channel
            // separately, because plain int interpolation between two packed colors would pass
            // through unrelated colors.
            ObjectAnimator viewAnim = ObjectAnimator.ofInt(binding.getRoot(), "BackgroundColor", ResourceCompatHelper.getColor(this, R.color.md_theme_background), ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground));
            viewAnim.setDuration(800);
            viewAnim.setEvaluator(new ArgbEvaluator());
            viewAnim.setRepeatMode(ValueAnimator.RESTART);
            viewAnim.start();
            // This branch moves the root background to the on-background color and the digit text
            // to the background color, swapping the two. The flipTextColor and flipTextBackground
            // names require matching setters on FlipLayout.
            ObjectAnimator hourFlipAnim = ObjectAnimator.ofInt(hourFlip, "flipTextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground), ResourceCompatHelper.getColor(this, R.color.md_theme_background));
            hourFlipAnim.setDuration(800);
            hourFlipAnim.setEvaluator(new ArgbEvaluator());
            hourFlipAnim.setRepeatMode(ValueAnimator.RESTART);
            hourFlipAnim.start();
            ObjectAnimator minuteFlipAnim = ObjectAnimator.ofInt(minuteFlip, "flipTextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground), ResourceCompatHelper.getColor(this, R.color.md_theme_background));
            minuteFlipAnim.setDuration(800);
            minuteFlipAnim.setEvaluator(new ArgbEvaluator());
            minuteFlipAnim.setRepeatMode(ValueAnimator.RESTART);
            minuteFlipAnim.start();
            ObjectAnimator secondFlipAnim = ObjectAnimator.ofInt(secondFlip, "flipTextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground), ResourceCompatHelper.getColor(this, R.color.md_theme_background));
            secondFlipAnim.setDuration(800);
            secondFlipAnim.setEvaluator(new ArgbEvaluator());
            secondFlipAnim.setRepeatMode(ValueAnimator.RESTART);
            secondFlipAnim.start();
            ObjectAnimator hourBackgroundAnim = ObjectAnimator.ofInt(hourFlip, "flipTextBackground", ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceVariant), ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant));
            hourBackgroundAnim.setDuration(800);
            hourBackgroundAnim.setEvaluator(new ArgbEvaluator());
            hourBackgroundAnim.setRepeatMode(ValueAnimator.RESTART);
            hourBackgroundAnim.start();
            ObjectAnimator minuteBackgroundAnim = ObjectAnimator.ofInt(minuteFlip, "flipTextBackground", ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceVariant), ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant));
            minuteBackgroundAnim.setDuration(800);
            minuteBackgroundAnim.setEvaluator(new ArgbEvaluator());
            minuteBackgroundAnim.setRepeatMode(ValueAnimator.RESTART);
            minuteBackgroundAnim.start();
            ObjectAnimator secondBackgroundAnim = ObjectAnimator.ofInt(secondFlip, "flipTextBackground", ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceVariant), ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant));
            secondBackgroundAnim.setDuration(800);
            secondBackgroundAnim.setEvaluator(new ArgbEvaluator());
            secondBackgroundAnim.setRepeatMode(ValueAnimator.RESTART);
            secondBackgroundAnim.start();
            // Inverted only after all seven animations have started, so the next call runs the
            // other branch.
            isDarkTheme = false;
        } else {
            // Mirror of the branch above with every start and end color exchanged. It returns the
            // root, the digit text and the digit backgrounds to their first colors.
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_4));
            ObjectAnimator viewAnim = ObjectAnimator.ofInt(binding.getRoot(), "BackgroundColor", ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground), ResourceCompatHelper.getColor(this, R.color.md_theme_background));
            viewAnim.setDuration(800);
            viewAnim.setEvaluator(new ArgbEvaluator());
            viewAnim.setRepeatMode(ValueAnimator.RESTART);
            viewAnim.start();
            ObjectAnimator hourFlipAnim = ObjectAnimator.ofInt(hourFlip, "flipTextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_background), ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground));
            hourFlipAnim.setDuration(800);
            hourFlipAnim.setEvaluator(new ArgbEvaluator());
            hourFlipAnim.setRepeatMode(ValueAnimator.RESTART);
            hourFlipAnim.start();
            ObjectAnimator minuteFlipAnim = ObjectAnimator.ofInt(minuteFlip, "flipTextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_background), ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground));
            minuteFlipAnim.setDuration(800);
            minuteFlipAnim.setEvaluator(new ArgbEvaluator());
            minuteFlipAnim.setRepeatMode(ValueAnimator.RESTART);
            minuteFlipAnim.start();
            ObjectAnimator secondFlipAnim = ObjectAnimator.ofInt(secondFlip, "flipTextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_background), ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground));
            secondFlipAnim.setDuration(800);
            secondFlipAnim.setEvaluator(new ArgbEvaluator());
            secondFlipAnim.setRepeatMode(ValueAnimator.RESTART);
            secondFlipAnim.start();
            ObjectAnimator hourBackgroundAnim = ObjectAnimator.ofInt(hourFlip, "flipTextBackground", ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant), ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceVariant));
            hourBackgroundAnim.setDuration(800);
            hourBackgroundAnim.setEvaluator(new ArgbEvaluator());
            hourBackgroundAnim.setRepeatMode(ValueAnimator.RESTART);
            hourBackgroundAnim.start();
            ObjectAnimator minuteBackgroundAnim = ObjectAnimator.ofInt(minuteFlip, "flipTextBackground", ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant), ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceVariant));
            minuteBackgroundAnim.setDuration(800);
            minuteBackgroundAnim.setEvaluator(new ArgbEvaluator());
            minuteBackgroundAnim.setRepeatMode(ValueAnimator.RESTART);
            minuteBackgroundAnim.start();
            ObjectAnimator secondBackgroundAnim = ObjectAnimator.ofInt(secondFlip, "flipTextBackground", ResourceCompatHelper.getColor(this, R.color.md_theme_onSurfaceVariant), ResourceCompatHelper.getColor(this, R.color.md_theme_surfaceVariant));
            secondBackgroundAnim.setDuration(800);
            secondBackgroundAnim.setEvaluator(new ArgbEvaluator());
            secondBackgroundAnim.setRepeatMode(ValueAnimator.RESTART);
            secondBackgroundAnim.start();
            isDarkTheme = true;
        }
    }

    public void updateTime() {
        // now is a fresh Calendar on each tick and later becomes lastTime. Each diff therefore
        // covers exactly the span since the previous tick.
        Calendar now = Calendar.getInstance();

        // Sets the hour digit directly from the present time before the flip counts are computed.
        updateDisplay(false);

        // Each field is compared on its own. A rollover from 12:00:59 to 12:01:00 gives a minute
        // diff of 1 and a second diff of (0 - 59 + 60) % 60 = 1.
        int hourDiff = calcFieldDiff(now, lastTime, Calendar.HOUR_OF_DAY);
        int minDiff = calcFieldDiff(now, lastTime, Calendar.MINUTE);
        int secDiff = calcFieldDiff(now, lastTime, Calendar.SECOND);

        if (hourDiff != 0) {
            // The flip count is the number of forward steps. The range passed is 24 or 12,
            // matching the hour wrap used in calcFieldDiff.
            hourFlip.flip(
                    Math.abs(hourDiff),
                    is24Hour ? 24 : 12,
                    FlipType.HOUR,
                    hourDiff < 0
            );
        }

        if (minDiff != 0) {
            minuteFlip.flip(
                    Math.abs(minDiff),
                    60,
                    FlipType.MINUTE,
                    minDiff < 0
            );
        }

        if (secDiff != 0) {
            secondFlip.flip(
                    Math.abs(secDiff),
                    60,
                    FlipType.SECOND,
                    secDiff < 0
            );
        }

        // Stored last so that the next tick measures from this one. Storing it before the diffs
        // would make every diff zero.
        lastTime = now;
    }

    public final void updateDisplay(boolean auto){
        // When auto is true it reads lastTime, which happens once at start; when false it reads
        // the present time.
        Calendar calendar = auto ? lastTime : Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (!is24Hour) {
            // Maps the 24-hour value to a 12-hour face: 15 becomes 3, and both 0 and 12 become 12.
            hour = hour % 12;
            if (hour == 0) {
                hour = 12;
            }
        }
        hourFlip.setNumber(hour, is24Hour ? 24 : 12, FlipType.HOUR);
    }

    @Override
    public void onFlip(FlipLayout layout) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlipClockBinding.inflate(getLayoutInflater());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The cutout mode constant exists only from API 28 (P). On those devices the window may
        // extend into the short-edge cutout area, and the mode is set before setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        setContentView(binding.getRoot());
        bindViews();
        initListeners();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the timer thread from posting further ticks to an activity that is
        // being destroyed.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Runs one tick immediately, the same work the timer task does each second.
     */
    public void onClick(View v) {
        updateTime();
    }
}
