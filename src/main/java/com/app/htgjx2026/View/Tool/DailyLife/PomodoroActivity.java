/*
 * Runs a focus and break countdown screen: tab taps pick the phase, the start, pause and reset
 * buttons drive a CountDownTimer, and each finished countdown alerts the user, moves to the next
 * phase and returns the screen to idle. Durations, the long-break interval and the vibration,
 * sound and keep-screen-on switches are read from shared preferences in onCreate and rewritten
 * through a settings dialog opened from the options menu. The timer callbacks and the button
 * handlers share remainingMillis, totalDuration and phase. Whether the running container is
 * visible decides if start resumes a paused countdown or begins a fresh one.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.slider.Slider;

import unnamed.PomodoroBinding;
import unnamed.SettingsDialogBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class PomodoroActivity extends BaseActivity {
    /**
     * FOCUS is the starting phase; after each finished focus the cycle picks a short or long
     * break, and every break leads back to FOCUS.
     */
    private enum Phase { FOCUS, SHORT_BREAK, LONG_BREAK }

    private PomodoroBinding binding;
    private CountDownTimer timer;
    /**
     * Milliseconds left in the current countdown, updated on every tick and kept through a pause
     * so startTimer can resume from it.
     */
    private long remainingMillis;
    /**
     * Length the countdown started with, used as the denominator for the progress bar; it is not
     * reset on resume, so progress stays relative to the original length.
     */
    private long totalDuration;
    private boolean running = false;

    private Phase phase = Phase.FOCUS;
    /**
     * Focus sessions finished since the last long break; advancePhase sets it back to 0 when it
     * reaches longBreakInterval.
     */
    private int completedFocusCount = 0;

    /**
     * Durations are in minutes; these initial values equal the defaults in loadSettings, which
     * overwrites them in onCreate.
     */
    private int focusDuration = 25;
    private int shortBreakDuration = 5;
    private int longBreakDuration = 20;
    private int longBreakInterval = 4;

    private boolean vibrationEnabled = true;
    private boolean soundEnabled = true;
    private boolean keepScreenAwake = true;

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PomodoroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getSystemService can return null here, which is why notifyUser checks vibrator for null.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // loadSettings has to run before the screen-awake flag and the labels are applied, because
        // those steps read the fields it fills.
        loadSettings();
        applyKeepScreenAwake();
        bindTabListeners();
        binding.startButton.setOnClickListener(v -> startTimer());
        binding.pauseButton.setOnClickListener(v -> pauseTimer());
        binding.resetButton.setOnClickListener(v -> resetTimer());

        updateDurationLabels();
        updateTabHighlight();
        updateTimeText(getPhaseDurationMillis(phase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            showSettingsDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindTabListeners() {
        binding.focusTab.setOnClickListener(v -> onFocusTabClicked(v));
        binding.shortBreakTab.setOnClickListener(v -> onShortBreakTabClicked(v));
        binding.longBreakTab.setOnClickListener(v -> onLongBreakTabClicked(v));
    }

    private void onFocusTabClicked(View view) {
        phase = Phase.FOCUS;
        updateTabHighlight();
        updateTimeText(getPhaseDurationMillis(phase));
    }

    private void onShortBreakTabClicked(View view) {
        phase = Phase.SHORT_BREAK;
        updateTabHighlight();
        updateTimeText(getPhaseDurationMillis(phase));
    }

    private void onLongBreakTabClicked(View view) {
        phase = Phase.LONG_BREAK;
        updateTabHighlight();
        updateTimeText(getPhaseDurationMillis(phase));
    }

    private void startTimer() {
        // A paused countdown continues from the time left, keeping the length it started with.
        boolean resuming = binding.runningContainer.getVisibility() == View.VISIBLE && remainingMillis > 0;
        if (!resuming) {
            totalDuration = getPhaseDurationMillis(phase);
            // A phase set to 0 minutes gives 0 ms, so the start is refused with a toast and the
            // screen stays idle.
            if (totalDuration <= 0) {
                Toast.makeText(this, "请设置有效的时间", Toast.LENGTH_SHORT).show();
                return;
            }
            remainingMillis = totalDuration;
        }

        binding.idleContainer.setVisibility(View.GONE);
        binding.runningContainer.setVisibility(View.VISIBLE);
        binding.startButton.setVisibility(View.GONE);
        binding.pauseButton.setVisibility(View.VISIBLE);
        binding.resetButton.setVisibility(View.VISIBLE);

        if (!resuming) {
            binding.progressIndicator.setProgress(100);
        }
        updateTimeText(remainingMillis);

        // Any earlier timer is cancelled first so two countdowns never write into the same fields.
        if (timer != null) {
            timer.cancel();
        }
        // A new timer is built from remainingMillis, so after a pause it counts only the time that
        // was left, ticking once per second.
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                updateTimeText(remainingMillis);
                // Example: a 25-minute focus has totalDuration 1,500,000 ms; with 750,000 ms left
                // this gives 50.0, shown as 50%.
                float progressPercent = (float) remainingMillis / totalDuration * 100;
                binding.progressIndicator.setProgress((int) progressPercent);
            }

            @Override
            public void onFinish() {
                // The 00:00 shown here is replaced right away, because advancePhase ends in
                // resetTimer, which shows the next phase's full duration.
                remainingMillis = 0;
                updateTimeText(remainingMillis);
                advancePhase();
            }
        }.start();
        running = true;
    }

    private void advancePhase() {
        notifyUser();
        // With longBreakInterval 4, focus sessions one to three lead to a short break and the
        // fourth leads to a long break and resets the count. The next countdown waits for the
        // user, since resetTimer leaves the screen idle.
        switch (phase) {
            case FOCUS:
                completedFocusCount++;
                if (completedFocusCount >= longBreakInterval) {
                    Toast.makeText(this, "专注完成！该长休息了", Toast.LENGTH_LONG).show();
                    phase = Phase.LONG_BREAK;
                    completedFocusCount = 0;
                } else {
                    Toast.makeText(this, "专注完成！短休息一下吧", Toast.LENGTH_LONG).show();
                    phase = Phase.SHORT_BREAK;
                }
                break;
            case SHORT_BREAK:
                Toast.makeText(this, "休息结束！开始新的专注", Toast.LENGTH_LONG).show();
                phase = Phase.FOCUS;
                break;
            case LONG_BREAK:
                Toast.makeText(this, "长休息结束！开始新的专注", Toast.LENGTH_LONG).show();
                phase = Phase.FOCUS;
                break;
        }
        updateTabHighlight();
        resetTimer();
    }

    private void notifyUser() {
        if (soundEnabled) {
            try {
                // The previous player is released before a new one is made, so repeated alerts do
                // not pile up players. Any exception while creating or starting the sound is
                // printed and skipped, so vibration still runs.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(this,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (vibrationEnabled && vibrator != null && vibrator.hasVibrator()) {
            // The pattern waits 0 ms, vibrates 500 ms, pauses 200 ms and vibrates 500 ms; -1 plays
            // it once without repeating.
            long[] pattern = {0, 500, 200, 500};
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * Pausing cancels the timer but leaves the running container visible and remainingMillis
     * untouched, which is exactly what startTimer checks to resume.
     */
    private void pauseTimer() {
        if (timer != null) {
            timer.cancel();
        }
        running = false;
        binding.startButton.setVisibility(View.VISIBLE);
        binding.pauseButton.setVisibility(View.GONE);
    }

    /**
     * Reset hides the running container, so the next start begins a fresh countdown even though
     * remainingMillis still holds the old value.
     */
    private void resetTimer() {
        if (timer != null) {
            timer.cancel();
        }
        running = false;
        binding.idleContainer.setVisibility(View.VISIBLE);
        binding.runningContainer.setVisibility(View.GONE);
        binding.startButton.setVisibility(View.VISIBLE);
        binding.pauseButton.setVisibility(View.GONE);
        binding.resetButton.setVisibility(View.GONE);
        updateTimeText(getPhaseDurationMillis(phase));
    }

    private void updateTimeText(long millis) {
        // Example: 3,725,000 ms gives 1 h, 2 min, 5 s and shows "01:02:05"; 90,000 ms has no hours
        // and shows "01:30".
        long hours = millis / (1000 * 60 * 60);
        long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millis % (1000 * 60)) / 1000;
        String timeText;
        if (hours > 0) {
            timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            timeText = String.format("%02d:%02d", minutes, seconds);
        }
        binding.timeText.setText(timeText);
    }

    private void updateTabHighlight() {
        // All three tabs are dimmed first, then only the current phase's tab is set back to full
        // opacity.
        binding.focusTab.setAlpha(0.5f);
        binding.shortBreakTab.setAlpha(0.5f);
        binding.longBreakTab.setAlpha(0.5f);
        switch (phase) {
            case FOCUS:
                binding.focusTab.setAlpha(1.0f);
                break;
            case SHORT_BREAK:
                binding.shortBreakTab.setAlpha(1.0f);
                break;
            case LONG_BREAK:
                binding.longBreakTab.setAlpha(1.0f);
                break;
       }
    }

    private void updateDurationLabels() {
        binding.focusDurationText.setText(focusDuration + "分钟");
        binding.shortBreakDurationText.setText(shortBreakDuration + "分钟");
        binding.longBreakDurationText.setText(longBreakDuration + "分钟");
    }

    private long getPhaseDurationMillis(Phase phase) {
        int minutes = 0;
        switch (phase) {
            case FOCUS:
                minutes = focusDuration;
                break;
            case SHORT_BREAK:
                minutes = shortBreakDuration;
                break;
            case LONG_BREAK:
                minutes = longBreakDuration;
                break;
        }
        // The 1000L literal makes the product a long; for example 25 minutes gives 1,500,000 ms.
        return minutes * 60 * 1000L;
    }

    private void showSettingsDialog() {
        SettingsDialogBinding dialogBinding = SettingsDialogBinding.inflate(LayoutInflater.from(this));

        dialogBinding.focusSlider.setValue(focusDuration);
        dialogBinding.shortBreakSlider.setValue(shortBreakDuration);
        dialogBinding.longBreakSlider.setValue(longBreakDuration);
        dialogBinding.longBreakIntervalSlider.setValue(longBreakInterval);

        // The switches are found by id on the dialog root rather than through binding fields.
        SwitchCompat vibrationSwitch = dialogBinding.getRoot().findViewById(R.id.vibrationSwitch);
        SwitchCompat soundSwitch = dialogBinding.getRoot().findViewById(R.id.soundSwitch);
        SwitchCompat screenAwakeSwitch = dialogBinding.getRoot().findViewById(R.id.screenAwakeSwitch);
        vibrationSwitch.setChecked(vibrationEnabled);
        soundSwitch.setChecked(soundEnabled);
        screenAwakeSwitch.setChecked(keepScreenAwake);

        dialogBinding.focusValueText.setText(focusDuration + "分钟");
        dialogBinding.shortBreakValueText.setText(shortBreakDuration + "分钟");
        dialogBinding.longBreakValueText.setText(longBreakDuration + "分钟");
        dialogBinding.longBreakIntervalValueText.setText(longBreakInterval + "个番茄");

        // These listeners only refresh the value labels while sliding; nothing is stored until the
        // positive button is pressed.
        dialogBinding.focusSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> onFocusSliderChanged(dialogBinding, slider, value, fromUser));
        dialogBinding.shortBreakSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> onShortBreakSliderChanged(dialogBinding, slider, value, fromUser));
        dialogBinding.longBreakSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> onLongBreakSliderChanged(dialogBinding, slider, value, fromUser));
        dialogBinding.longBreakIntervalSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> onIntervalSliderChanged(dialogBinding, slider, value, fromUser));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(dialogBinding.getRoot())
                .setPositiveButton("确定", (dialog, which) -> onSettingsConfirmed(dialogBinding, vibrationSwitch, soundSwitch, screenAwakeSwitch, dialog, which))
                .setNeutralButton("取消", null)
                .create();
        builder.show();
    }

    private void onFocusSliderChanged(SettingsDialogBinding dialogBinding, Slider slider, float value, boolean fromUser) {
        dialogBinding.focusValueText.setText((int) value + "分钟");
    }

    private void onShortBreakSliderChanged(SettingsDialogBinding dialogBinding, Slider slider, float value, boolean fromUser) {
        dialogBinding.shortBreakValueText.setText((int) value + "分钟");
    }

    private void onLongBreakSliderChanged(SettingsDialogBinding dialogBinding, Slider slider, float value, boolean fromUser) {
        dialogBinding.longBreakValueText.setText((int) value + "分钟");
    }

    private void onIntervalSliderChanged(SettingsDialogBinding dialogBinding, Slider slider, float value, boolean fromUser) {
        dialogBinding.longBreakIntervalValueText.setText((int) value + "个番茄");
    }

    private void onSettingsConfirmed(SettingsDialogBinding dialogBinding, SwitchCompat vibrationSwitch, SwitchCompat soundSwitch, SwitchCompat screenAwakeSwitch, DialogInterface dialog, int which) {
        // Slider values are floats and are cut to whole minutes or counts.
        int focus = (int) dialogBinding.focusSlider.getValue();
        int shortBreak = (int) dialogBinding.shortBreakSlider.getValue();
        int longBreak = (int) dialogBinding.longBreakSlider.getValue();
        int interval = (int) dialogBinding.longBreakIntervalSlider.getValue();
        saveSettings(focus, shortBreak, longBreak, interval, vibrationSwitch.isChecked(), soundSwitch.isChecked(), screenAwakeSwitch.isChecked());
        // Only the displayed time is refreshed; a countdown already running keeps the
        // totalDuration and timer it started with.
        updateTimeText(getPhaseDurationMillis(phase));
        applyKeepScreenAwake();
    }

    private void saveSettings(int focus, int shortBreak, int longBreak, int interval, boolean vibration, boolean sound, boolean keepScreen) {
        focusDuration = focus;
        shortBreakDuration = shortBreak;
        longBreakDuration = longBreak;
        longBreakInterval = interval;
        vibrationEnabled = vibration;
        soundEnabled = sound;
        keepScreenAwake = keepScreen;

        // The keys must match those read in loadSettings; the sound and vibration keys differ from
        // the field names.
        SharedPreferences.Editor editor = getSharedPreferences("PomodoroPrefs", MODE_PRIVATE).edit();
        editor.putInt("focusDuration", focus);
        editor.putInt("shortBreakDuration", shortBreak);
        editor.putInt("longBreakDuration", longBreak);
        editor.putInt("longBreakInterval", interval);
        editor.putBoolean("enableVibration", vibration);
        editor.putBoolean("enableSound", sound);
        editor.putBoolean("keepScreenAwake", keepScreen);
        // apply writes in the background; the fields are already set above, so the screen does not
        // wait for the write.
        editor.apply();

        updateDurationLabels();
    }

    private void loadSettings() {
        SharedPreferences prefs = getSharedPreferences("PomodoroPrefs", MODE_PRIVATE);
        // These defaults are used until the user first confirms the settings dialog.
        focusDuration = prefs.getInt("focusDuration", 25);
        shortBreakDuration = prefs.getInt("shortBreakDuration", 5);
        longBreakDuration = prefs.getInt("longBreakDuration", 20);
        longBreakInterval = prefs.getInt("longBreakInterval", 4);
        vibrationEnabled = prefs.getBoolean("enableVibration", true);
        soundEnabled = prefs.getBoolean("enableSound", true);
        keepScreenAwake = prefs.getBoolean("keepScreenAwake", true);
    }

    private void applyKeepScreenAwake() {
        if (keepScreenAwake) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the alert sound player is released when the screen leaves the foreground; the
        // countdown is not cancelled here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is set again on every return to the foreground from the stored setting.
        applyKeepScreenAwake();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its callbacks stop once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
