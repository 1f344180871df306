/*
 * Draws a rounded card with a zero-padded number; during a flip the top half squeezes down to the
 * centre line showing the old number, then opens out showing the new one, while the bottom half
 * swaps at the midpoint. setNumber jumps straight to a value with no fold. flip stores the old
 * value, wraps the new one modulo max and starts a 400 ms animator that drives foldProgress from 0
 * to 1, redrawing on each step.
 */
package com.app.htgjx2026.Widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.FlipType;

/**
 * One card of a flip clock showing a two-digit number. flip moves the number forward (or back)
 * by a count within 0..max-1 and folds the card over from the old number to the new one; an hour
 * card counting to 12 shows 0 as 12. The number may be set from any thread: the fold runs on the
 * view's own thread.
 */
public class FlipLayout extends View {

    public interface Listener {
        void onFlip(FlipLayout layout);
    }

    public int number;
    public int previousNumber;
    /**
     * Modulus for the number; setNumber and flip both overwrite it, and it must be positive or the
     * wrap-around throws ArithmeticException.
     */
    public int max = 60;
    public FlipType type = FlipType.SECOND;
    /** 0 to 1 while a fold runs, 1 when the card stands still. */
    public float foldProgress = 1f;

    public float flipTextSize;
    public int flipTextColor = Color.WHITE;
    public int flipTextBackground = Color.parseColor("#424242");

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 72, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNumber(int number, int max, FlipType type) {
        this.max = max;
        this.type = type;
        // The double modulo keeps negatives in range: -1 with max 60 gives 59. Setting
        // previousNumber to the same value keeps the bottom half from showing an older number.
        this.number = ((number % max) + max) % max;
        this.previousNumber = this.number;
        postInvalidate();
    }

    public void flip(int count, int max, FlipType type, boolean minus) {
        this.max = max;
        this.type = type;
        previousNumber = number;
        // Forward from 58 by 3 with max 60 gives 61 % 60 = 1; backward from 1 by 3 gives -2, which
        // wraps to 58.
        number = (((number + (minus ? -count : count)) % max) + max) % max;
        // Posting creates and starts the animator on the view's thread even when flip is called
        // from another thread.
        post(this::startFold);
    }

    public float getFlipTextSize() {
        return flipTextSize;
    }

    public void setFLipTextSize(float size) {
        flipTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setFlipTextColor(int color) {
        flipTextColor = color;
        invalidate();
    }

    public void setFlipTextBackground(int color) {
        flipTextBackground = color;
        invalidate();
    }

    private String text(int value) {
        // Only a 12-step hour card maps 0 to 12; a 24-step hour card keeps 00.
        if (type == FlipType.HOUR && max == 12 && value == 0) {
            value = 12;
        }
        return String.format("%02d", value);
    }

    private void startFold() {
        ValueAnimator fold = ValueAnimator.ofFloat(0f, 1f);
        fold.setDuration(400);
        fold.addUpdateListener(animator -> {
            foldProgress = (float) animator.getAnimatedValue();
            invalidate();
        });
        fold.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(flipTextSize);
        // Width fits two digits plus a fifth of the text size on each side, height is 1.3 text
        // sizes, and resolveSize lets the parent's exact or at-most limits win.
        int width = (int) (textPaint.measureText("00") + flipTextSize * 0.4f);
        int height = (int) (flipTextSize * 1.3f);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        textPaint.setTextSize(flipTextSize);
        textPaint.setColor(flipTextColor);
        cardPaint.setColor(flipTextBackground);
        canvas.drawRoundRect(new RectF(0, 0, w, h), h * 0.08f, h * 0.08f, cardPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centred on the card.
        float baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        // The old number's top half folds down until it lies flat, then the new number's top half
        // unfolds: a squeeze of the top half towards the middle line.
        boolean firstHalf = foldProgress < 0.5f;
        // scale runs 1 to 0 over the first half and 0 to 1 over the second: progress 0.25 and 0.75
        // both give 0.5, with the old and the new number respectively.
        float scale = firstHalf ? 1 - foldProgress * 2 : foldProgress * 2 - 1;

        canvas.save();
        canvas.clipRect(0, h / 2, w, h);
        canvas.drawText(text(firstHalf ? previousNumber : number), w / 2, baseline, textPaint);
        canvas.restore();

        canvas.save();
        canvas.clipRect(0, 0, w, h / 2);
        // Scaling about y = h/2 keeps the hinge of the fold on the centre line.
        canvas.scale(1, scale, w / 2, h / 2);
        canvas.drawText(text(firstHalf ? previousNumber : number), w / 2, baseline, textPaint);
        canvas.restore();

        // A dark, translucent band 2 pixels high marks the split between the halves.
        cardPaint.setColor(Color.argb(60, 0, 0, 0));
        canvas.drawRect(0, h / 2 - 1, w, h / 2 + 1, cardPaint);
    }
}
