/*
 * Runs a countdown chosen with hour, minute and second pickers. Start converts the picks to
 * milliseconds and runs a CountDownTimer ticking every 10 ms. Each tick stores the remaining time,
 * then updates the time text and the progress bar. Pause cancels the CountDownTimer but keeps
 * remainingMillis, and resume builds a new one from that value. The running and paused flags pick
 * what the start button does and are kept in step with updateUIForState. When the countdown ends
 * the text blinks and stopTimer returns the screen to the pickers; leaving the foreground pauses a
 * running countdown.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.NumberPicker;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.button.MaterialButton;

import unnamed.TimerActivityBinding;

public class TimerActivity extends BaseActivity {
    public TimerActivityBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Denominator for progress; zero means no countdown has started, and stopTimer restores it.
     */
    public long totalMillis = 0;
    /**
     * Overwritten on every tick; resume starts its new CountDownTimer from this value.
     */
    public long remainingMillis = 0;
    /**
     * The two flags are never both true; both false means idle with the pickers showing.
     */
    public boolean running = false;
    public boolean paused = false;

    /**
     * Picker upper bounds, so the longest countdown is 23:59:59, or 86,399,000 ms.
     */
    public final int maxHours = 23;
    public final int maxMinutes = 59;
    public final int maxSeconds = 59;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TimerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initListener();
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void initData() {
        setupNumberPickers();
        binding.countdownLayout.setVisibility(View.GONE);
        binding.pickerLayout.setVisibility(View.VISIBLE);
        binding.pauseButton.setVisibility(View.GONE);
        binding.resetButton.setVisibility(View.GONE);
        // Starts full at 100; once ticking, updateProgressBar replaces it with the elapsed share,
        // which begins near 0.
        binding.progressIndicator.setMax(100);
        binding.progressIndicator.setProgress(100);
    }

    private void initListener() {
        binding.startButton.setOnClickListener(this::onStartPauseButtonClick);
        // updateUIForState sets this button to GONE in every state, so the listener only fires if
        // another path shows it.
        binding.pauseButton.setOnClickListener(this::onRestartButtonClick);
        binding.resetButton.setOnClickListener(this::onResetButtonClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void setupNumberPickers() {
        setupPicker(binding.hourPicker, 0, maxHours, "小时");
        setupPicker(binding.minutePicker, 0, maxMinutes, "分钟");
        setupPicker(binding.secondPicker, 0, maxSeconds, "秒");
    }

    public final void setupPicker(NumberPicker picker, int min, int max, String unit) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Pads each value to two digits, for example 5 shows as "05".
        picker.setFormatter(value -> formatValue(value));
        // Scrolling past the maximum wraps back to 0, and below 0 wraps to the maximum.
        picker.setWrapSelectorWheel(true);
    }

    public static String formatValue(int value) {
        return String.format("%02d", value);
    }

    private void onStartPauseButtonClick(View view) {
        // Start button has three roles: running pauses, paused resumes, idle starts.
        if (running || paused) {
            if (running) {
                pauseTimer();
            } else if (paused) {
                resumeTimer();
            }
        } else {
            startTimer();
        }
    }

    private void onRestartButtonClick(View view) {
        pauseTimer();
    }

    private void onResetButtonClick(View view) {
        stopTimer();
    }

    private void startTimer() {
        int hours = binding.hourPicker.getValue();
        int minutes = binding.minutePicker.getValue();
        int seconds = binding.secondPicker.getValue();

        // Example: 1 h 2 min 3 s gives (3600 + 120 + 3) * 1000 = 3,723,000 ms.
        totalMillis = (hours * 3600L + minutes * 60L + seconds) * 1000L;

        // With all pickers at zero nothing changes and the screen stays in picker mode.
        if (totalMillis == 0) {
            return;
        }

        remainingMillis = totalMillis;

        binding.countdownLayout.setVisibility(View.VISIBLE);
        binding.pickerLayout.setVisibility(View.GONE);

        updateUIForState(true, false);

        // Flags are set before startCountDown so the first tick already sees the running state.
        running = true;
        paused = false;
        startCountDown();
    }

    private void pauseTimer() {
        if (running) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            running = false;
            paused = true;
            updateUIForState(false, true);
        }
    }

    public final void resumeTimer() {
        if (paused) {
            // startCountDown reads remainingMillis, so the countdown continues from where pause
            // left it.
            startCountDown();
            running = true;
            paused = false;
            updateUIForState(true, false);
        }
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cleared so later pause or destroy calls do not cancel a finished timer again.
            countDownTimer = null;
        }

        running = false;
        paused = false;
        totalMillis = 0;
        remainingMillis = 0;

        binding.countdownLayout.setVisibility(View.GONE);
        binding.pickerLayout.setVisibility(View.VISIBLE);
        // Restores the full bar shown before a countdown starts.
        binding.progressIndicator.setProgress(100);

        updateUIForState(false, false);
    }

    public final void startCountDown() {
        // Cancelling any earlier timer keeps two timers from both writing remainingMillis.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The 10 ms interval matches the hundredths shown in the last minute.
        countDownTimer = new CountDownTimer(remainingMillis, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                updateTimerDisplay();
                updateProgressBar();
            }

            @Override
            public void onFinish() {
                // No final tick at zero is guaranteed, so the blink replaces whatever the last
                // tick displayed; running stays true until resetTimer runs.
                showAnimation();
            }
        }.start();
    }

    // Blinks the time text a few times, then resets the timer
    public final void showAnimation() {
        // Six frames at 0, 250, ..., 1250 ms alternate "00:00" and a blank, and the reset follows
        // at 1500 ms.
        for (int i = 0; i < 6; i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int frame = i;
            binding.timeText.postDelayed(() -> updateAnimationFrame(frame), i * 250);
        }

        binding.timeText.postDelayed(() -> resetTimer(), 6 * 250);
    }

    public final void updateAnimationFrame(int frame) {
        if (frame % 2 == 0) {
            binding.timeText.setText("00:00");
        } else {
            binding.timeText.setText(" ");
        }
    }

    public final void resetTimer() {
        stopTimer();
    }

    public final void updateTimerDisplay() {
        // Example: 3,723,456 ms gives 3723 s, so 1 h, 2 min, 3 s and "01:02:03"; 45,678 ms gives
        // "45:67", seconds then hundredths.
        long totalSeconds = remainingMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // The cast applies to the remainder, which stays below 1000, and the integer divide by 10
        // then gives hundredths from 0 to 99.
        int milliseconds = (int) (remainingMillis % 1000) / 10;

        // The format drops hours when there are none and shows hundredths only in the final
        // minute.
        if (hours > 0) {
            String timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            binding.timeText.setText(timeText);
        } else if (minutes > 0) {
            String timeText = String.format("%02d:%02d", minutes, seconds);
            binding.timeText.setText(timeText);
        } else {
            String timeText = String.format("%02d:%02d", seconds, milliseconds);
            binding.timeText.setText(timeText);
        }
    }

    // Progress shows the elapsed share of the total time
    public final void updateProgressBar() {
        // Guard against dividing by zero once stopTimer has cleared totalMillis.
        if (totalMillis > 0) {
            // Example: total 60,000 and remaining 15,000 give 45,000 * 100 / 60,000 = 75.
            int progress = (int) ((totalMillis - remainingMillis) * 100 / totalMillis);
            binding.progressIndicator.setProgress(progress);
        }
    }

    /**
     * Reset is shown while running or paused, and hidden only when idle.
     */
    public final void updateUIForState(boolean isRunning, boolean isPaused) {
        MaterialButton checkInButton = binding.startButton;
        View exchangeGiftButton = binding.pauseButton;
        View restartButton = binding.resetButton;

        if (isRunning) {
            checkInButton.setText("暂停");
            checkInButton.setIconResource(R.drawable.pause);
            exchangeGiftButton.setVisibility(View.GONE);
            restartButton.setVisibility(View.VISIBLE);
        } else if (isPaused) {
            checkInButton.setText("继续");
            checkInButton.setIconResource(R.drawable.play_arrow);
            exchangeGiftButton.setVisibility(View.GONE);
            restartButton.setVisibility(View.VISIBLE);
        } else {
            checkInButton.setText("开始");
            checkInButton.setIconResource(R.drawable.play_arrow);
            exchangeGiftButton.setVisibility(View.GONE);
            restartButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Backgrounding pauses the countdown, and it stays paused until the user taps resume.
        if (running && !paused) {
            pauseTimer();
        }
    }
}
