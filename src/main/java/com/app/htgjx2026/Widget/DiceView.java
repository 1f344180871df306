/*
 * Draws a single die face and animates rolling it. The view sizes itself square from its width.
 * onSizeChanged derives the die bounds, pip radius and text size, and onDraw uses them to paint a
 * rounded white body with pips for values 1–6, or the number as text otherwise. roll drives a
 * decelerating 750 ms animator whose updates flicker random faces before settling. setValue stores
 * the face and invalidates, so every change redraws.
 */
package com.app.htgjx2026.Widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

public class DiceView  extends View {

    // Pip centres for each face value, as fractions of the die bounds.
    public static final float[][][] pipPositions = {
            {},
            {{0.50f, 0.50f}},
            {{0.72f, 0.28f}, {0.28f, 0.72f}},
            {{0.72f, 0.28f}, {0.50f, 0.50f}, {0.28f, 0.72f}},
            {{0.28f, 0.28f}, {0.72f, 0.28f}, {0.28f, 0.72f}, {0.72f, 0.72f}},
            {{0.28f, 0.28f}, {0.72f, 0.28f}, {0.50f, 0.50f}, {0.28f, 0.72f}, {0.72f, 0.72f}},
            {{0.28f, 0.28f}, {0.72f, 0.28f}, {0.28f, 0.50f}, {0.72f, 0.50f}, {0.28f, 0.72f}, {0.72f, 0.72f}}
    };

    public Paint bodyPaint;
    public Paint pipPaint;
    public Paint textPaint;
    public RectF bounds;
    public float pipRadius;

    public int value = 1;

    public ValueAnimator rollAnimator;

    public final Random random = new Random();

    public DiceView(Context context) {
        super(context);
        initPaints();
    }

    public final void drawPips(Canvas canvas) {
        for (float[] pos : pipPositions[value]) {
            float cx = bounds.left + bounds.width() * pos[0];
            float cy = bounds.top  + bounds.height() * pos[1];
            canvas.drawCircle(cx, cy, pipRadius, pipPaint);
        }
    }

    public final void initPaints() {
        // Shadow layers on shapes are not rendered under hardware acceleration on older platform
        // versions, so the view draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setColor(Color.WHITE);
        bodyPaint.setShadowLayer(14, 0, 5, Color.argb(55, 0, 0, 0));

        pipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pipPaint.setColor(Color.parseColor("#1E293B"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#1E293B"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }

    // Shows random faces for most of the animation, then settles on the final value.
    public final void onRollUpdate(int rollMax, int finalValue, ValueAnimator anim) {
        // Before 82% of the animation the face is random in 1..max(6, rollMax): rollMax 4 still
        // gives 1–6, while rollMax 20 gives 1–20, with faces above 6 drawn as digits.
        if (anim.getAnimatedFraction() < 0.82f) {
            setValue(random.nextInt(Math.max(6, rollMax)) + 1);
        } else {
            setValue(finalValue);
        }
    }

    public void roll(int finalValue, int rollMax, long delayMs, Runnable onComplete) {
        // Cancelling fires the old animator's onAnimationEnd, so the previous roll still sets its
        // final value and runs its callback before this one starts.
        if (rollAnimator != null) rollAnimator.cancel();

        rollAnimator = ValueAnimator.ofFloat(0f, 1f);
        rollAnimator.setDuration(750);
        rollAnimator.setStartDelay(delayMs);
        rollAnimator.setInterpolator(new DecelerateInterpolator(1.8f));
        rollAnimator.addUpdateListener(anim -> onRollUpdate(rollMax, finalValue, anim));
        rollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // Re-applied here because no update frame may have passed 0.82, for instance when
                // the roll was cancelled early.
                setValue(finalValue);
                if (onComplete != null) onComplete.run();
            }
        });
        rollAnimator.start();
    }

    public int getValue() { return value; }

    @Override
    public void onDraw(Canvas canvas) {
        if (bounds == null) return;

        // Corner radius tracks width: a 200 px view has 20 px padding, a 160 px body and a radius
        // of 27.2 px.
        float r = bounds.width() * 0.17f;
        canvas.drawRoundRect(bounds, r, r, bodyPaint);

        if (value >= 1 && value <= 6) {
            drawPips(canvas);
        } else {
            // Ascent is negative and descent positive, so subtracting half their sum shifts the
            // baseline down until the glyphs are vertically centred.
            float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(value), bounds.centerX(), textY, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and the view is always as tall as it is wide.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        float pad = w * 0.1f;
        // bounds stays null until the first size change, and onDraw draws nothing before then.
        bounds = new RectF(pad, pad, w - pad, h - pad);
        pipRadius = w * 0.088f;
        textPaint.setTextSize(w * 0.36f);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public DiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
}
