/*
 * Draws equal sectors on a canvas turned by rotation, with a pointer triangle fixed at the top.
 * spin picks the winning index first, works out the angle that brings that sector's middle under
 * the pointer, animates rotation there with extra full turns on a decelerating curve, and tells
 * the listener when it starts and which option won. A spin is refused while another runs or when
 * there are no sectors.
 */
package com.app.htgjx2026.Widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A decision wheel: one sector per option, in the given colours, clockwise from the pointer at the
 * top. spin turns it several times and stops with a randomly chosen option's sector centred
 * under the pointer, then reports that option.
 */
public class TurntableView extends View {

    public interface OnSpinListener {
        void onStart();

        void onResult(int index, String text);
    }

    /**
     * Number of sectors; names and colors are matched to sectors by index, and sectors past their
     * ends are drawn grey with no text.
     */
    public int count;
    public List<String> names = new ArrayList<>();
    public ArrayList<Integer> colors = new ArrayList<>();
    /** The wheel's clockwise turn, in degrees. */
    public float rotation;
    public boolean spinning;

    public final Random random = new Random();
    public final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(Color.parseColor("#E53935"));
    }

    public void setDatas(int count, List<String> names) {
        this.count = count;
        this.names = names;
        invalidate();
    }

    public void setBackColor(ArrayList<Integer> colors) {
        this.colors = colors;
        invalidate();
    }

    public void spin(OnSpinListener listener) {
        if (spinning || count == 0) {
            return;
        }
        int index = random.nextInt(count);
        float sector = 360f / count;
        // Sector i's middle lies i*sector + sector/2 degrees clockwise of the top, so the wheel
        // turns by the negative of that, brought into 0 to 360: 4 sectors, index 1 gives -135,
        // then 225.
        float stop = ((-(index * sector + sector / 2)) % 360 + 360) % 360;
        float start = rotation % 360;
        // The current part turn is dropped and six turns plus stop added, so the wheel moves
        // forward 2160 + stop - start degrees, over five and under seven turns: rotation 100 with
        // stop 225 ends at 2385.
        float end = rotation - start + 360 * 6 + stop;
        spinning = true;
        listener.onStart();
        ValueAnimator turn = ValueAnimator.ofFloat(rotation, end);
        turn.setDuration(4000);
        turn.setInterpolator(new DecelerateInterpolator(2f));
        turn.addUpdateListener(animator -> {
            rotation = (float) animator.getAnimatedValue();
            invalidate();
        });
        turn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // end % 360 gives the same drawn angle and keeps rotation small for the next spin.
                rotation = end % 360;
                spinning = false;
                // names must hold at least count entries here.
                listener.onResult(index, names.get(index));
            }
        });
        turn.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        if (count == 0 || radius <= 0) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sector = 360f / count;
        textPaint.setTextSize(radius / 9);
        canvas.save();
        // Sectors and labels turn together, and the pointer is drawn after restore, so it stays
        // still.
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < count; i++) {
            int color = i < colors.size() ? colors.get(i) : Color.GRAY;
            sectorPaint.setColor(color);
            textPaint.setColor(Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
            // drawArc measures from three o'clock, so -90 starts sector 0 at the top.
            canvas.drawArc(oval, -90 + i * sector, sector, true, sectorPaint);
            canvas.save();
            // Turning to the sector's middle lets the label be drawn straight above the centre,
            // inside that sector.
            canvas.rotate(i * sector + sector / 2, cx, cy);
            canvas.drawText(i < names.size() ? names.get(i) : "", cx, cy - radius * 0.65f, textPaint);
            canvas.restore();
        }
        canvas.restore();
        Path pointer = new Path();
        pointer.moveTo(cx, cy - radius * 0.85f);
        pointer.lineTo(cx - radius * 0.08f, cy - radius * 1.08f);
        pointer.lineTo(cx + radius * 0.08f, cy - radius * 1.08f);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
