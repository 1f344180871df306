/*
 * Simulates an incoming call screen built from the intent extras: name, number, an optional
 * avatar, a start delay and ringtone/vibration switches. With a positive delay, a countdown
 * overlay runs first and starts ringing when it finishes; otherwise ringing starts at once.
 * Ringing sets a 40-second timer that ends the screen unless the call was answered. Answering
 * stops the ringing, swaps the button layouts and starts an mm:ss display kept alive by the
 * answered flag. Hangup, reject, holding the countdown overlay until its bar fills, and any pause
 * of the activity all go through endCall, which stops sound, vibration and timers and then
 * finishes.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.InputStream;
import java.util.Locale;

import unnamed.CallDisplayBinding;

public class CallDisplayActivity extends BaseActivity {

    // --- 视图绑定 ---
    public CallDisplayBinding binding;

    // --- 成员变量 ---
    public ShapeableImageView avatarView;
    public TextView nameText, phoneText, timerText, countdownText;
    public FloatingActionButton answerButton, hangupButton, rejectButton;
    public LinearLayout dialLayout, hangupLayout, ongoingCallActionsLayout;
    public ConstraintLayout countdownLayout;
    public ProgressBar progressBar;

    /**
     * Non-null only while a ringtone is playing. stopRinging releases it and sets it back to null.
     */
    public MediaPlayer ringtonePlayer;
    public Vibrator vibrator;
    public CountDownTimer autoHangupTimer;
    /**
     * Assigned only when a positive delay starts the countdown. That is why endCall checks it for
     * null.
     */
    private CountDownTimer delayTimer;
    /**
     * Created during field initialisation, so it posts to the main looper. It drives the
     * hold-to-dismiss progress.
     */
    public Handler handler = new Handler();
    public Runnable progressRunnable;

    public long delayMillis;
    /**
     * Cleared by answering or ending the call, so the auto-hangup timer's onFinish then does
     * nothing.
     */
    public boolean autoHangupEnabled = true;
    /**
     * The elapsed-time loop keeps reposting itself only while this is true. endCall clears it,
     * which stops the loop.
     */
    public boolean answered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 初始化视图绑定
        binding = CallDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Hides the status and navigation bars before anything is shown, so the screen fills the
        // display the way a real call screen does.
        hideSystemUi();

        bindViews();
        bindClickListeners();

        // 获取传递过来的数据
        Intent intent = getIntent();
        String callerName = intent.getStringExtra("CALLER_NAME");
        String phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        // A default of 0 means no countdown, and ringing starts immediately.
        delayMillis = intent.getLongExtra("DELAY_MILLIS", 0);

        // 接收铃声与震动开关
        boolean useRingtone = intent.getBooleanExtra("USE_RINGTONE", true);
        // Both switches default to true when the extras are absent. startCountdown reads them
        // again from the intent, because these locals no longer exist when it finishes.
        boolean useVibration = intent.getBooleanExtra("USE_VIBRATION", true);

        // 加载头像
        String avatarUriString = intent.getStringExtra("AVATAR_URI");
        // The avatar is optional. The same bitmap fills both the avatar and the background image.
        // A failure to open or decode it is only logged, and both views keep their layout
        // defaults.
        if (avatarUriString != null) {
            Uri sourceUri = Uri.parse(avatarUriString);
            try {
                ContentResolver resolver = getContentResolver();
                InputStream inputStream = resolver.openInputStream(sourceUri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                avatarView.setImageBitmap(bitmap);
                binding.backgroundImage.setImageBitmap(bitmap);
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // 设置姓名和电话号码
        nameText.setText(callerName.isEmpty() ? "未知号码" : callerName);
        phoneText.setText(phoneNumber);

        // For example, a value of 5000 shows the countdown overlay for about five seconds before
        // ringing starts.
        if (delayMillis > 0) {
            startCountdown(delayMillis);
        } else {
            startRinging(useRingtone, useVibration);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs stopRinging again in case the activity is destroyed without going through endCall.
        // Its null checks make a second call harmless.
        stopRinging();
        hideTimerText();
    }

    private void bindViews() {
        avatarView = binding.avatarImage;
        nameText = binding.callerNameText;
        phoneText = binding.callNumberText;
        timerText = binding.callTimeText;
        countdownText = binding.delayTimeText;
        dialLayout = binding.incomingCallLayout;
        hangupLayout = binding.callControlsLayout;
        ongoingCallActionsLayout = binding.ongoingCallActionsLayout;
        countdownLayout = binding.delayOverlayLayout;
        progressBar = binding.progressBar;
        answerButton = binding.answerButton;
        hangupButton = binding.endCallButton;
        rejectButton = binding.rejectButton;
    }

    private void bindClickListeners() {
        answerButton.setOnClickListener(this::onAnswerClick);
        hangupButton.setOnClickListener(this::onHangupClick);
        rejectButton.setOnClickListener(this::onRejectClick);
        countdownLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN is what makes the later ACTION_UP arrive here.
                // Pressing starts the fill, and releasing cancels it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startProgress();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopProgressAnimation();
                    return true;
                }
                return false;
            }
        });
    }

    // --- 点击事件处理 ---
    private void onAnswerClick(View v) {
        answerCall();
    }

    private void onHangupClick(View v) {
        endCall();
    }

    /**
     * Rejecting takes exactly the same path as hanging up.
     */
    private void onRejectClick(View v) {
        endCall();
    }

    // --- 逻辑方法 ---
    public final void answerCall() {
        // Clearing this first means the 40-second timer, if it is still running, will not end the
        // answered call.
        autoHangupEnabled = false;
        answered = true;
        stopRinging();
        dialLayout.setVisibility(View.GONE);
        hangupLayout.setVisibility(View.VISIBLE);
        ongoingCallActionsLayout.setVisibility(View.VISIBLE);
        // Started only after answering, since the loop checks answered on each run.
        startElapsedTimer();
    }

    public final void endCall() {
        autoHangupEnabled = false;
        // Setting this false stops the elapsed-time loop at its next run.
        answered = false;
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        stopRinging();
        hideTimerText();
        finish();
    }

    public final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again. The
        // LAYOUT flags keep the content laid out as if the bars were absent.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public final void startCountdown(long delay) {
        countdownLayout.setVisibility(View.VISIBLE);
        // Ticks once per second. Integer division floors the value, so 4999 ms remaining shows
        // "4".
        delayTimer = new CountDownTimer(delay, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                countdownText.setText(String.valueOf(seconds));
            }

            public void onFinish() {
                countdownLayout.setVisibility(View.GONE);
                // The switches are read again from the intent, because the values from onCreate
                // were locals.
                startRinging(getIntent().getBooleanExtra("USE_RINGTONE", true),
                        getIntent().getBooleanExtra("USE_VIBRATION", true)); // 倒计时结束后开始响铃和震动
            }
        }.start();
    }

    public final void startElapsedTimer() {
        // The start time is captured when the call is answered. The first update arrives one
        // second later.
        final long startTime = System.currentTimeMillis();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (answered) {
                    long elapsedMillis = System.currentTimeMillis() - startTime;
                    // An elapsed time of 125000 ms gives 125 s, which is seconds 5 and minutes 2,
                    // shown as "02:05". Minutes wrap at 60.
                    long seconds = (elapsedMillis / 1000) % 60;
                    long minutes = (elapsedMillis / (1000 * 60)) % 60;
                    String time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                    timerText.setText(time);
                    timerText.setVisibility(View.VISIBLE);
                    // Reposts the same runnable each second for as long as answered stays true.
                    new Handler().postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    public final void hideTimerText() {
        timerText.setVisibility(View.GONE);
    }

    public final void startProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        progressRunnable = new Runnable() {
            // The counter belongs to this runnable instance, so each new press starts again from
            // 0.
            public int progress = 0;

            @Override
            public void run() {
                // Adding 2 every 30 ms reaches 100 after 50 runs, about 1.5 seconds of holding,
                // and then ends the call.
                progress += 2;
                progressBar.setProgress(progress);
                if (progress < 100) {
                    handler.postDelayed(this, 30);
                } else {
                    endCall();
                }
            }
        };
        handler.postDelayed(progressRunnable, 0);
    }

    public final void stopProgressAnimation() {
        // Removes only the pending runnable. A release before 100 leaves the call running.
        handler.removeCallbacks(progressRunnable);
        progressBar.setVisibility(View.GONE);
    }

    public final void startRinging(boolean useRingtone, boolean useVibration) {
        if (useRingtone) {
            try {
                // Plays the device's default ringtone.
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                ringtonePlayer = new MediaPlayer();
                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                ringtonePlayer.setDataSource(this, notification);

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                ringtonePlayer.setAudioAttributes(audioAttributes);
                // Loops until stopRinging stops and releases the player.
                ringtonePlayer.setLooping(true);
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (useVibration) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                // In this pattern, the 0 is the initial wait. Passing repeat index 0 below replays
                // the whole pattern until cancel().
                long[] pattern = {0, 1000, 1000}; // 震动 1 秒，停止 1 秒
                // VibrationEffect exists only from API 26. Older devices use the long[] overload
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
                } else {
                    vibrator.vibrate(pattern, 0);
                }
            }
        }

        // Armed every time ringing starts. Ticks do nothing, and only onFinish at 40 seconds
        // matters.
        autoHangupTimer = new CountDownTimer(40000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (autoHangupEnabled) {
                    endCall();
                }
            }
        }.start();
    }

    public final void stopRinging() {
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer.release();
            // Nulled so that a later stopRinging call, for example from onDestroy after endCall,
            // skips the released player.
            ringtonePlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (autoHangupTimer != null) {
            autoHangupTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, such as going to the home screen, ends the call and finishes the screen.
        endCall();
    }
}
