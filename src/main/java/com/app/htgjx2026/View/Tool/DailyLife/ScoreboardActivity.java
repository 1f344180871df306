/*
 * Keeps two independent counters, home and away, each shown in an animated TickerView. Each of the
 * four buttons changes one counter by one and then pushes the new value as text. On Android 9 and
 * later the display-cutout mode is set on the window attributes before the content view is set.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.button.MaterialButton;
import com.robinhood.ticker.TickerView;

import unnamed.ScoreboardBinding;
import unnamed.WindowAttributesHelper;

public class ScoreboardActivity extends BaseActivity {

    public ScoreboardBinding binding;

    public TickerView homeScoreView, awayScoreView;
    public MaterialButton homeIncrementButton, homeDecrementButton;
    public MaterialButton awayIncrementButton, awayDecrementButton;

    /**
     * The counters are the only score state. They have no upper or lower bound, so decrementing at
     * 0 shows -1.
     */
    public int homeScore = 0, awayScore = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScoreboardBinding.inflate(getLayoutInflater());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The cutout call is guarded because it applies only from Android P on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowAttributesHelper.setLayoutInDisplayCutoutMode(lp, 1);
        }
        setContentView(binding.getRoot());
        bindViews();
        setupListeners();
    }

    private void bindViews() {
        homeScoreView = binding.homeScoreView; awayScoreView = binding.awayScoreView;
        homeIncrementButton = binding.homeIncrementButton; homeDecrementButton = binding.homeDecrementButton;
        awayIncrementButton = binding.awayIncrementButton; awayDecrementButton = binding.awayDecrementButton;
    }

    private void setupListeners() {
        // Gives each ticker the digit sequence it scrolls through on a change, plus a springy
        // overshoot at the end of the roll.
        homeScoreView.setAnimationInterpolator(new OvershootInterpolator());
        homeScoreView.setCharacterLists("0123456789");
        awayScoreView.setAnimationInterpolator(new OvershootInterpolator());
        awayScoreView.setCharacterLists("0123456789");
        homeIncrementButton.setOnClickListener(this::onHomeIncrementClick);
        homeDecrementButton.setOnClickListener(this::onHomeDecrementClick);
        awayIncrementButton.setOnClickListener(this::onAwayIncrementClick);
        awayDecrementButton.setOnClickListener(this::onAwayDecrementClick);
    }

    /**
     * Pre-increment updates the field first, so the text shown is the new score; the other three
     * handlers follow the same pattern.
     */
    private void onHomeIncrementClick(View view) {
        homeScoreView.setText(String.valueOf(++homeScore));
    }

    private void onHomeDecrementClick(View view) {
        homeScoreView.setText(String.valueOf(--homeScore));
    }

    private void onAwayIncrementClick(View view) {
        awayScoreView.setText(String.valueOf(++awayScore));
    }

    private void onAwayDecrementClick(View view) {
        awayScoreView.setText(String.valueOf(--awayScore));
    }
}
