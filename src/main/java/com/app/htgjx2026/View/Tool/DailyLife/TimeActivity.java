/*
 * Shows a live clock screen that keeps the display awake and schedules a tick task built from this
 * activity to run once a second on a background Timer. Taps anywhere on the root toggle a controls
 * panel, and two cards grow or shrink the ticker text by 10 per tap. A theme card cross-fades the
 * background and both text colors between the two theme color resources. isLightTheme is set in
 * initData from the current night mode and flipped on every theme click, so it decides which
 * direction the next animation runs. The timer lives as long as the activity and is cancelled in
 * onDestroy.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import java.util.Timer;

import unnamed.ClockTickTask;
import unnamed.ResourceCompatHelper;
import unnamed.TimeActivityBinding;
import unnamed.WindowAttributesHelper;

public class TimeActivity extends BaseActivity {
    public TimeActivityBinding binding;
    public ConstraintLayout controlsLayout;
    public TickerView timeTicker;
    public MaterialButtonToggleGroup toggleGroup;
    public TextView subText;
    public MaterialButton firstToggleButton;
    public MaterialButton secondToggleButton;
    public MaterialCardView enlargeCard;
    public MaterialCardView shrinkCard;
    public MaterialCardView themeCard;
    public ImageView themeIcon;
    /**
     * True when the next theme click should fade to the dark pairing; initData seeds it from
     * uiMode and onChangeTheme flips it after starting its animations.
     */
    public boolean isLightTheme;
    /**
     * A cancelled java.util.Timer cannot take new tasks, so this instance is only scheduled once,
     * in initData.
     */
    public final Timer timer = new Timer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before findViewById, which reads its
        // view fields.
        binding = TimeActivityBinding.inflate(getLayoutInflater());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The display cutout attribute only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(layoutParams, 1);
        }
        setContentView(binding.getRoot());
        // Must run before initData, which dereferences every field copied here.
        findViewById();
        initData();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super so the tick task stops; otherwise the Timer thread keeps firing
        // after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    private void findViewById() {
        timeTicker = binding.timeTicker;
        firstToggleButton = binding.firstToggleButton;
        secondToggleButton = binding.secondToggleButton;
        controlsLayout = binding.controlsLayout;
        toggleGroup = binding.toggleGroup;
        subText = binding.subText;
        enlargeCard = binding.enlargeCard;
        shrinkCard = binding.shrinkCard;
        themeCard = binding.themeCard;
        themeIcon = binding.themeIcon;
    }

    private void initData() {
        // Keeps the screen from sleeping for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        timeTicker.setAnimationInterpolator(new OvershootInterpolator());
        // Only characters in this ordered list scroll when the ticker updates.
        timeTicker.setCharacterLists("0123456789");
        // Zero delay runs the first tick immediately, then every 1000 ms at a fixed rate on the
        // Timer's own thread, not the UI thread.
        timer.scheduleAtFixedRate(new ClockTickTask(this), 0, 1000);

        binding.getRoot().setOnClickListener(this::onMainLayoutClick);
        enlargeCard.setOnClickListener(this::onFullScreenButtonClick);
        shrinkCard.setOnClickListener(this::onExitFullScreenButtonClick);

        // 0x21 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        if (getResources().getConfiguration().uiMode != 0x21) {
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_4));
            isLightTheme = true;
        } else {
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_5));
            isLightTheme = false;
        }
        themeCard.setOnClickListener(this::onChangeTheme);
    }

    private void onMainLayoutClick(View view) {
        // Starting the transition before the visibility change lets AutoTransition animate the
        // panel's fade and the surrounding layout shift.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // Anything other than GONE, including INVISIBLE, becomes GONE.
        int regularVisibility = controlsLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
        controlsLayout.setVisibility(regularVisibility);
    }

    private void onFullScreenButtonClick(View view) {
        float currentSize = timeTicker.getTextSize();
        // Adds 10 to the size getTextSize reports and writes it back, with no upper limit; for
        // example 120 becomes 130.
        timeTicker.setTextSize(currentSize + 10);
    }

    private void onExitFullScreenButtonClick(View view) {
        float currentSize = timeTicker.getTextSize();
        // Subtracts 10 per tap and nothing clamps the result.
        timeTicker.setTextSize(currentSize - 10);
    }

    /**
     * Both branches start three 800 ms color animations together and then flip isLightTheme, so
     * each click reverses the previous one.
     */
    private void onChangeTheme(View view) {
        System.out.println(isLightTheme);
        if (isLightTheme) {
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_5));
            // The property names resolve to setBackgroundColor and setTextColor by reflection;
            // ArgbEvaluator blends each color channel separately, where plain int interpolation
            // would mix the packed channel values.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.getRoot(), "BackgroundColor", ResourceCompatHelper.getColor(this, R.color.md_theme_background), ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground));
            objectAnimator.setDuration(800);
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.start();

            // Text fades opposite to the background so it keeps its contrast.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(timeTicker, "TextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground), ResourceCompatHelper.getColor(this, R.color.md_theme_background));
            objectAnimator1.setDuration(800);
            objectAnimator1.setEvaluator(new ArgbEvaluator());
            objectAnimator1.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator1.start();

            ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(subText, "TextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground), ResourceCompatHelper.getColor(this, R.color.md_theme_background));
            objectAnimator2.setDuration(800);
            objectAnimator2.setEvaluator(new ArgbEvaluator());
            objectAnimator2.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator2.start();

            isLightTheme = false;
        } else {
            // Mirror of the branch above: background fades back to the background color and text
            // back to the on-background color.
            themeIcon.setImageDrawable(ResourceCompatHelper.getDrawable(this, R.drawable.brightness_4));
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.getRoot(), "BackgroundColor", ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground), ResourceCompatHelper.getColor(this, R.color.md_theme_background));
            objectAnimator.setDuration(800);
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.start();

            ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(timeTicker, "TextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_background), ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground));
            objectAnimator1.setDuration(800);
            objectAnimator1.setEvaluator(new ArgbEvaluator());
            objectAnimator1.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator1.start();

            ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(subText, "TextColor", ResourceCompatHelper.getColor(this, R.color.md_theme_background), ResourceCompatHelper.getColor(this, R.color.md_theme_onBackground));
            objectAnimator2.setDuration(800);
            objectAnimator2.setEvaluator(new ArgbEvaluator());
            objectAnimator2.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator2.start();

            isLightTheme = true;
        }
    }
}
