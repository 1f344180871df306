/*
 * Counts taps on a wooden-fish image and plays a sound, a scale animation, a random overlay
 * animation and a short vibration for each press. Every press raises a running total, a per-day
 * count and a per-second count. The first two are saved to the "WoodenFishPrefs" SharedPreferences
 * after each tap. The per-second count is shown and zeroed once a second by speedUpdater on the
 * activity's handler. onCreate runs initViews before loadCounts, which writes into the text views,
 * then starts the timer, which onDestroy removes.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.RandomAnimation;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityWoodenFishBinding;
import unnamed.AppUtils;

public class WoodenFishActivity extends BaseActivity {
    public ActivityWoodenFishBinding binding;
    public ImageView woodenFishImage;
    public TextView totalCountText;
    public TextView todayCountText;
    public TextView speedText;
    public MaterialButton resetButton;
    public SoundPool soundPool;
    public int soundId;
    public SharedPreferences prefs;
    public int totalCount = 0;
    public int todayCount = 0;
    /**
     * Taps counted in the previous one-second window, copied over by speedUpdater.
     */
    public int lastSecondCount = 0;
    /**
     * Taps since speedUpdater last ran; incrementCount raises it, and the runnable shows it and
     * then zeroes it.
     */
    public int currentSecondCount = 0;
    public long lastTime = 0;
    public final Handler handler = new Handler();
    // Shows the taps of the last second and restarts the count every second.
    public final Runnable speedUpdater = new Runnable() {
        @Override
        public void run() {
            WoodenFishActivity.this.speedText.setText(String.format("%d/秒", Integer.valueOf(WoodenFishActivity.this.currentSecondCount)));
            WoodenFishActivity woodenFishActivity = WoodenFishActivity.this;
            woodenFishActivity.lastSecondCount = woodenFishActivity.currentSecondCount;
            WoodenFishActivity.this.currentSecondCount = 0;
            // Re-posting itself keeps the update running every second until onDestroy removes the
            // callback.
            WoodenFishActivity.this.handler.postDelayed(this, 1000L);
        }
    };

    private void initViews() {
        this.woodenFishImage = this.binding.woodenFishImage;
        this.totalCountText = this.binding.totalCountText;
        this.todayCountText = this.binding.todayCountText;
        this.speedText = this.binding.speedText;
        this.resetButton = this.binding.resetButton;
        final RandomAnimation randomAnimation = this.binding.randomAnimation;
        // getSystemService can return null when no such service exists; onFishTouch checks for
        // null and hasVibrator before vibrating.
        final Vibrator vibrator = (Vibrator) getSystemService("vibrator");
        // Up to 10 streams let the sound overlap itself when taps come faster than the clip lasts.
        this.soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        // The returned id is what soundPool.play needs on every tap.
        this.soundId = this.soundPool.load(this, R.raw.sound, 1);
        this.woodenFishImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return WoodenFishActivity.this.onFishTouch(randomAnimation, vibrator, view, motionEvent);
            }
        });
        this.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WoodenFishActivity.this.onResetClick(view);
            }
        });
    }

    private void onResetClick(View view) {
        showResetDialog();
    }

    public static void onCancelClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public static void onNeutralClick(DialogInterface dialogInterface, int i) {
    }

    public final void loadCounts() {
        // Mode 0 is private; saveCounts and the date check below later write to this same file.
        this.prefs = getSharedPreferences("WoodenFishPrefs", 0);
        this.totalCount = this.prefs.getInt("totalCount", 0);
        // Today's date as yyyyMMdd is compared with the stored day. On a new day the daily count
        // starts at 0 and the new date is stored, while the stored todayCount stays until the next
        // saveCounts overwrites it.
        String format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String savedDate = this.prefs.getString("todayDate", "");
        if (format.equals(savedDate)) {
            this.todayCount = this.prefs.getInt("todayCount", 0);
        } else {
            this.todayCount = 0;
            this.prefs.edit().putString("todayDate", format).apply();
        }
        this.totalCountText.setText(String.valueOf(this.totalCount));
        this.todayCountText.setText(String.valueOf(this.todayCount));
    }

    /**
     * The dialog gets three listeners: one clears the total through onResetConfirmed, one
     * dismisses the dialog and one does nothing.
     */
    public final void showResetDialog() {
        AppUtils.showAlertDialog(this, "重置功德", "确定要重置所有功德计数吗?", true, "重置功德", "取消", null, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                WoodenFishActivity.this.onResetConfirmed(dialogInterface, i);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                WoodenFishActivity.onCancelClick(dialogInterface, i);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                WoodenFishActivity.onNeutralClick(dialogInterface, i);
            }
        });
    }

    public final void startSpeedTimer() {
        // The first update waits one second, so the first reading covers a full second of taps.
        this.handler.postDelayed(this.speedUpdater, 1000L);
    }

    /**
     * Only action 0 (ACTION_DOWN) counts a tap, so holding or lifting a finger adds nothing.
     * Returning true for every event consumes the whole gesture on the image.
     */
    public final boolean onFishTouch(RandomAnimation randomAnimation, Vibrator vibrator, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            // Shrinks to 75% and grows back to full size around the view's centre over 100 ms;
            // pivot type 1 with 0.5 is measured relative to the view itself.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.75f, 1.0f, 0.75f, 1.0f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setDuration(100L);
            view.startAnimation(scaleAnimation);
            incrementCount();
            randomAnimation.play();
            this.soundPool.play(this.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            if (vibrator != null && vibrator.hasVibrator()) {
                // API 26 and above use a VibrationEffect at default amplitude (-1); older versions
                // fall back to the plain 50 ms call.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
                } else {
                    vibrator.vibrate(50L);
                }
            }
        }
        return true;
    }

    public final void onResetConfirmed(DialogInterface dialogInterface, int i) {
        // Only the total is cleared; todayCount keeps its value and is saved again alongside the
        // zero.
        this.totalCount = 0;
        this.totalCountText.setText("0");
        saveCounts();
    }

    /**
     * Updates all three counters and both labels, then saves. For example, a total of 41 with a
     * today count of 5 becomes 42 and 6, and both are written to preferences at once.
     */
    public final void incrementCount() {
        int i = this.totalCount + 1;
        this.totalCount = i;
        this.todayCount++;
        this.currentSecondCount++;
        this.totalCountText.setText(String.valueOf(i));
        this.todayCountText.setText(String.valueOf(this.todayCount));
        saveCounts();
    }

    public final void saveCounts() {
        // apply writes asynchronously, so saving on every tap does not block the touch handler.
        this.prefs.edit().putInt("totalCount", this.totalCount).putInt("todayCount", this.todayCount).apply();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityWoodenFishBinding inflated = ActivityWoodenFishBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        initViews();
        loadCounts();
        startSpeedTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool is released and nulled once. Removing speedUpdater afterwards stops the handler
        // from re-posting it and touching the views of a destroyed activity.
        SoundPool pool = this.soundPool;
        if (pool != null) {
            pool.release();
            this.soundPool = null;
        }
        this.handler.removeCallbacks(this.speedUpdater);
    }
}
