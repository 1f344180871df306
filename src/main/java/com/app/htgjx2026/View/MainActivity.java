/*
 * Runs the splash screen: onCreate binds views, then loadSplashConfig asks
 * AppConfig.checkAuthorization for a duration in seconds. On success, Glide loads the ad image
 * from AppConfig.shareLink, and showSplash styles the bottom panel, runs the MotionLayout
 * transition and starts the countdown. Either the countdown ending or a tap on the enter card
 * opens IndexActivity with AppConfig.channel and AppConfig.source as the url and file extras, then
 * finishes. onDestroy cancels the timer so it cannot fire after the activity is gone.
 */
package com.app.htgjx2026.View;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.ViewCompat;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.View.Index.IndexActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import unnamed.ActivityMainBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.ConfigCallback;

public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    public CircularProgressIndicator progressIndicator;
    public TextView countdownText, subtitleText;
    public ImageView adImage;
    public MaterialCardView enterCard;
    public MotionLayout motionLayout;
    public LinearLayout progressContainer;
    /**
     * Created only in showSplash, so it stays null until a successful config reply.
     */
    public CountDownTimer splashTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();

        loadSplashConfig();
    }

    @Override
    protected void onDestroy() {
        // The null check is needed because a failed config reply never creates the timer.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }

    private void loadSplashConfig() {
        AppConfig.checkAuthorization(this, new ConfigCallback() {

            @Override
            public void onFailure(Exception e) {
                // Failure only logs: no timer starts and the splash stays in its initial layout.
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String time) {
                Glide.with(adImage.getContext())
                        .load(AppConfig.shareLink)
                        .into(adImage);
                // time must be a decimal integer string, or parseInt throws NumberFormatException.
                showSplash(Integer.parseInt(time));
            }
        });
    }

    private void bindViews() {
        progressIndicator = binding.progressIndicator;
        countdownText = binding.countdownText;
        adImage = binding.adImage;
        subtitleText = binding.subtitleText;
        enterCard = binding.enterCard;
        // The layout's root view is the MotionLayout that showSplash transitions.
        motionLayout = binding.getRoot();
        progressContainer = binding.progressContainer;
    }

    /**
     * Cancelling first stops onFinish from opening IndexActivity a second time. splashTimer is
     * non-null here because this handler is attached only after showSplash starts the timer.
     */
    public final void enterIndex(View view) {
        splashTimer.cancel();
        try {
            Intent i = new Intent(this, IndexActivity.class);
            i.putExtra("url", AppConfig.channel);
            i.putExtra("file", AppConfig.source);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "APP\u52a0\u8f7d\u83b7\u53d6\u8d44\u6e90\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showSplash(int timer) {
        // The fill colour comes from AppUtils.resolveThemeColor, given the backgroundColor theme
        // attribute and the md_theme_background colour resource.
        final int backgroundColor = AppUtils.resolveThemeColor(this, com.app.htgjx2026.R.attr.backgroundColor, com.app.htgjx2026.R.color.md_theme_background);
        MaterialShapeDrawable shapeBackground = new MaterialShapeDrawable();
        // Zero-width stroke, no stroke tint, no shadow and zero elevation make the drawable a flat
        // fill.
        shapeBackground.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
        shapeBackground.setStrokeTint(0);
        shapeBackground.setFillColor(ColorStateList.valueOf(backgroundColor));
        shapeBackground.setShadowCompatibilityMode(0);
        shapeBackground.setElevation(0);
        shapeBackground.initializeElevationOverlay(this);
        shapeBackground.setPadding(
                0,
                200,
                0,
                200
        );
        // These padding values are raw pixels, not dp.
        progressContainer.setPadding(0, 200, 0, 200);
        // Top corners use family 0 (rounded) at 48 px and bottom corners family 1 (cut) at 0, so
        // only the top corners are rounded and the bottom stays square.
        shapeBackground.setShapeAppearanceModel(
                new ShapeAppearanceModel().toBuilder()
                        .setTopLeftCorner(0, 48)
                        .setTopRightCorner(0, 48)
                        .setBottomLeftCorner(1, 0)
                        .setBottomRightCorner(1, 0)
                        .build()
        );
        ViewCompat.setBackground(progressContainer, shapeBackground);

        // transitionToEnd runs the MotionLayout scene; beginDelayedTransition then animates the
        // layout changes made next, such as the subtitle text.
        motionLayout.transitionToEnd();

        TransitionManager.beginDelayedTransition(motionLayout, new AutoTransition());

        subtitleText.setText(AppConfig.subtitle);

        // Integer step per second for the ring. With timer 5, percent is 20; with timer 3 it is
        // 33, so values are multiples of 33. The ring is first set to 100 and then follows the
        // ticks.
        int percent = 100 / timer;
        progressIndicator.setProgress(100);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(AppConfig.adUrl);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, "\u65e0\u7f51\u7edc", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Ticks once a second for timer seconds; onFinish does the same hand-off to IndexActivity
        // as enterIndex.
        splashTimer = new CountDownTimer(timer * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Division truncates, so a 5-second timer's first tick, just under 5000 ms left,
                // shows 4 and sets the ring to 20 * 4 = 80.
                String val = millisUntilFinished / 1000 + "";
                countdownText.setText(val);
                int value = Integer.parseInt(val);
                int m = percent * value;
                progressIndicator.setProgressCompat(m, true);
            }

            @Override
            public void onFinish() {
                try {
                    android.content.Intent i = new android.content.Intent(MainActivity.this, IndexActivity.class);
                    i.putExtra("url", AppConfig.channel);
                    i.putExtra("file", AppConfig.source);
                    startActivity(i);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, "\u52a0\u8f7d\u83b7\u53d6\u8d44\u6e90\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
            }
        }.start();
        // Attached only after splashTimer exists, so enterIndex can cancel it.
        enterCard.setOnClickListener(this::enterIndex);
    }
}
