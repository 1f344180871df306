/*
 * Runs a stopwatch driven by a Handler that reposts a tick every 10 ms while running is true.
 * start, pause and reset move between three states and toggle which buttons are shown. Each tick
 * recomputes elapsedMillis as SystemClock.elapsedRealtime minus startTime and formats it in
 * displayTime. Pausing records pauseTime, resuming shifts startTime by the paused interval, and
 * leaving the screen pauses the timer.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.app.htgjx2026.Base.BaseActivity;

import unnamed.ActivityStopwatchBinding;

/**
 * 秒表页面
 */
public class StopwatchActivity extends BaseActivity {

    public ActivityStopwatchBinding binding;

    // Timer state
    public boolean running = false;
    /**
     * A base instant on the elapsedRealtime clock, which keeps counting in deep sleep and does not
     * follow wall-clock changes.
     */
    public long startTime = 0;
    public long pauseTime = 0;
    public long elapsedMillis = 0;

    public final Handler handler = new Handler();
    public Runnable tickRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStopwatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
        bindListeners();
    }

    private void setupViews() {
        // Initially show only start button
        binding.resetButton.setVisibility(View.GONE);
        binding.pauseButton.setVisibility(View.GONE);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void bindListeners() {
        binding.startButton.setOnClickListener(this::onStartClick);
        binding.pauseButton.setOnClickListener(this::onPauseClick);
        binding.resetButton.setOnClickListener(this::onResetClick);
    }

    private void onStartClick(View v) {
        start();
    }

    private void onPauseClick(View v) {
        pause();
    }

    private void onResetClick(View v) {
        reset();
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void start() {
        if (!running) {
            // A zero elapsedMillis means a fresh start after creation or reset.
            if (elapsedMillis == 0) {
                startTime = SystemClock.elapsedRealtime();
            } else {
                // Resuming from pause
                long newStartTime = SystemClock.elapsedRealtime() - pauseTime;
                startTime += newStartTime;
            }
            running = true;

            // Update button visibility
            binding.startButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.VISIBLE);
            binding.resetButton.setVisibility(View.VISIBLE);

            startTicking();
        }
    }

    public final void pause() {
        if (running) {
            running = false;
            pauseTime = SystemClock.elapsedRealtime();

            // Update button visibility
            binding.pauseButton.setVisibility(View.GONE);
            binding.startButton.setVisibility(View.VISIBLE);

            // Removes the pending tick; the running check in run also stops any tick already
            // queued.
            stopTicking();
        }
    }

    public final void reset() {
        // Clearing all timing fields makes the next start take the fresh-start branch.
        running = false;
        elapsedMillis = 0;
        startTime = 0;
        pauseTime = 0;

        binding.timeText.setText("00:00:00");

        // Update button visibility
        binding.resetButton.setVisibility(View.GONE);
        binding.pauseButton.setVisibility(View.GONE);
        binding.startButton.setVisibility(View.VISIBLE);

        stopTicking();
    }

    public final void startTicking() {
        // A new Runnable is made on each start and kept in tickRunnable, so stopTicking removes
        // the one currently pending.
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                if (running) {
                    elapsedMillis = SystemClock.elapsedRealtime() - startTime;
                    displayTime(elapsedMillis);
                    // Reposting itself every 10 ms gives the hundredths-of-a-second resolution
                    // shown by displayTime.
                    handler.postDelayed(this, 10);
                }
            }
        };
        handler.post(tickRunnable);
    }

    public final void stopTicking() {
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    public final void displayTime(long elapsedMillis) {
        // Example: 3723450 ms gives 1 hour, 2 minutes, 3 seconds and 45 hundredths, shown as
        // 01:02:03:45.
        int hours = (int) (elapsedMillis / 3600000);
        int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
        int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;
        int milliseconds = (int) (elapsedMillis % 1000) / 10;

        String timeText;
        if (hours > 0) {
            timeText = String.format("%02d:%02d:%02d:%02d", hours, minutes, seconds, milliseconds);
        } else {
            // Under an hour the hours field is dropped, so the three fields are minutes, seconds
            // and hundredths.
            timeText = String.format("%02d:%02d:%02d", minutes, seconds, milliseconds);
        }

        binding.timeText.setText(timeText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause timer when activity is paused
        if (running) {
            pause();
        }
    }
}
