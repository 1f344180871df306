/*
 * Runs a multi-finger picker. Each finger on the view gets a pulsing glowing circle in its slot's
 * color. Five seconds after the last finger goes down, one held finger is chosen at random, a
 * sound plays, and only that circle is drawn. About a second later the whole view is filled with
 * the chosen color and a message. Per-finger arrays are indexed by pointer ID, so only IDs 0 to 9
 * are tracked. Touch events, delayed runnables and animator callbacks share activeIndex, finished
 * and these arrays.
 */
package com.app.htgjx2026.Widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.app.htgjx2026.R;

import java.util.Random;

public class ColorTouchView extends View {
    public PointF[] touchPoints = new PointF[10];
    /**
     * Each paint is colored once at construction, so a given pointer ID keeps the same color
     * across touches.
     */
    public Paint[] touchPaints = new Paint[10];
    public float[] touchRadii = new float[10];
    public Paint textPaint;

    public ValueAnimator[] radiusAnimators = new ValueAnimator[10];
    /**
     * -1 while all held points are drawn; otherwise the pointer ID picked by chooseActivePoint.
     */
    public int activeIndex = -1;
    /**
     * Set by showResult; while true, onDraw shows the filled result screen instead of circles.
     */
    public boolean finished = false;
    public int lastColor;
    public MediaPlayer soundPlayer;

    public ColorTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();

        soundPlayer = MediaPlayer.create(context, R.raw.raw); // 提前初始化
    }

    public final void initPaints() {
        for (int i = 0; i < 10; i++) {
            touchPaints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
            touchPaints[i].setColor(getRandomColor());
            touchPaints[i].setStyle(Paint.Style.FILL);
        }

        // 初始化文字绘制画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(60f);
    }

    private int getRandomColor() {
        Random random = new Random();
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * Draws a halo out to the animated radius: the color at alpha 80 up to half the radius, fading
     * to transparent at the edge. onDraw paints a solid 150-pixel circle on top, so only the ring
     * between 150 and the current radius (up to 250) stays visible.
     */
    public final void drawGlow(Canvas canvas, PointF point, Paint paint, float radius) {
        int color = paint.getColor();
        RadialGradient gradient = new RadialGradient(
                point.x,
                point.y,
                radius,
                new int[]{
                        Color.argb(80, Color.red(color), Color.green(color), Color.blue(color)),
                        Color.TRANSPARENT
                },
                new float[]{0.5f, 1.0f},
                Shader.TileMode.CLAMP
        );
        Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setShader(gradient);
        canvas.drawCircle(point.x, point.y, radius, glowPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (activeIndex > -1) {
            // Once a point is chosen, nothing at all is drawn if that finger has been lifted,
            // since its slot is then null.
            if (touchPoints[activeIndex] != null) {
                if (finished) {
                    canvas.drawColor(lastColor); // 背景颜色为最后选中的颜色

                    // 绘制文本
                    canvas.drawText("恭喜您！", getWidth() / 2, getHeight() / 2, textPaint);
                } else {
                    drawGlow(canvas, touchPoints[activeIndex], touchPaints[activeIndex], touchRadii[activeIndex]);
                    canvas.drawCircle(touchPoints[activeIndex].x, touchPoints[activeIndex].y, 150f + 0, touchPaints[activeIndex]);
                    lastColor = touchPaints[activeIndex].getColor();
                    // Every redraw in this state posts its own one-second check, and the pulsing
                    // animator keeps triggering redraws. showResult runs only if the same point is
                    // still chosen, so a new touch, which resets activeIndex to -1, drops the
                    // pending result.
                    final int picked = activeIndex;
                    postDelayed(() -> {
                        if (activeIndex == picked) showResult();
                    }, 1000);
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                if (touchPoints[i] != null) {
                    drawGlow(canvas, touchPoints[i], touchPaints[i], touchRadii[i]);
                    canvas.drawCircle(touchPoints[i].x, touchPoints[i].y, 150f + 0, touchPaints[i]);
                }
            }
        }
    }

    public final void showResult() {
        finished = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);

        // IDs of 10 or more would index past the fixed arrays, so those events are declined.
        if (pointerId >= 10) return false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchPoints[pointerId] = new PointF(event.getX(pointerIndex), event.getY(pointerIndex));
                // A new finger during the choice or result phase returns the view to drawing all
                // held points.
                if (activeIndex != -1) {
                    activeIndex = -1;
                    finished = false;
                }
                startRadiusAnimation(pointerId);
                invalidate();

                // Each down restarts the five-second countdown, so the choice comes five seconds
                // after the last finger goes down, not the first.
                removeCallbacks(pickActiveRunnable);
                postDelayed(pickActiveRunnable, 5000);
                break;

            case MotionEvent.ACTION_MOVE:
                updatePointers(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting a finger empties its slot but leaves its animator running, and
                // startRadiusAnimation reuses that animator when the ID comes back.
                touchPoints[pointerId] = null;
                invalidate();
                break;
        }

        return true;
    }

    public final void updatePointers(MotionEvent event) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            if (id < 10 && touchPoints[id] != null) {
                touchPoints[id].set(event.getX(i), event.getY(i));
            }
        }
        invalidate();
    }

    // 最后一次按下 5 秒后随机选出一个触摸点
    public final Runnable pickActiveRunnable = this::chooseActivePoint;

    public final void chooseActivePoint() {
        int randomIndex = -1;
        for (int i = 0; i < 10; i++) {
            // The first held slot is always taken, then each later held slot replaces it with
            // probability 0.5, so later IDs are favored. With slots 0, 1 and 2 held, slot 2 wins
            // half the time and slots 0 and 1 a quarter each.
            if (touchPoints[i] != null && (randomIndex == -1 || Math.random() < 0.5)) {
                randomIndex = i;
            }
        }
        // If no finger is held when the timer fires, nothing changes.
        if (randomIndex != -1) {
            activeIndex = randomIndex;
            if (soundPlayer != null) {
                soundPlayer.start(); // 播放声音
            }
            invalidate();
        }
    }

    public final void startRadiusAnimation(int index) {
        // A running animator is kept, so a re-touched slot does not restart its pulse.
        if (radiusAnimators[index] != null && radiusAnimators[index].isRunning()) return;
        // The radius goes from 150 to 250 and back over two seconds, endlessly. Each frame stores
        // the value in touchRadii and redraws.
        radiusAnimators[index] = ValueAnimator.ofFloat(150f, 250f, 150f);
        radiusAnimators[index].setDuration(2000);
        radiusAnimators[index].setRepeatCount(ValueAnimator.INFINITE);
        radiusAnimators[index].setRepeatMode(ValueAnimator.REVERSE);
        radiusAnimators[index].addUpdateListener(animation -> updateRadius(index, animation));
        radiusAnimators[index].start();
    }

    public final void updateRadius(int index, ValueAnimator animation) {
        touchRadii[index] = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The player is released on detach, so a re-attached view needs a new one.
        if (soundPlayer == null) {
            soundPlayer = MediaPlayer.create(getContext(), R.raw.raw);
        }
        // Restarts the animators cancelled on detach; each begins again from 150.
        for (ValueAnimator animator : radiusAnimators) {
            if (animator != null) animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ValueAnimator animator : radiusAnimators) {
            if (animator != null) animator.cancel();
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDetachedFromWindow();
    }
}
