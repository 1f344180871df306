/*
 * Draws a ring of ticks and cardinal letters that turns against the heading, under a needle fixed
 * at the top. setVal normalises the heading, builds the centre label and content description, then
 * invalidates; onDraw only reads val and directionText, so both should change together through
 * setVal. All sizes scale with the smaller half-dimension of the view.
 */
package com.app.htgjx2026.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass dial. setVal takes the heading in degrees (0 = north, clockwise); the dial turns so its
 * north mark points north, a fixed red needle marks where the device points, and the centre shows
 * the heading as a direction and degrees, e.g. "东北 45°".
 */
public class ChaosCompassView extends View {

    /**
     * Compass points in clockwise 45° steps from north; setVal indexes it by the rounded heading
     * over 45, and onDraw uses every second entry as the four cardinal letters.
     */
    public static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public float val;
    public String directionText = "北 0°";

    public final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChaosCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setColor(Color.parseColor("#424242"));
        tickPaint.setColor(Color.parseColor("#757575"));
        textPaint.setColor(Color.parseColor("#212121"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        needlePaint.setColor(Color.parseColor("#E53935"));
    }

    public void setVal(float degrees) {
        // The double modulo brings any float, negatives included, into 0 to 360: -30 % 360 is -30,
        // plus 360 is 330, and % 360 keeps 330.
        val = ((degrees % 360) + 360) % 360;
        // % 8 folds headings near 360 back to north, e.g. 350 / 45 = 7.78 rounds to 8, which
        // becomes 0, giving 北 350°. The degrees also take % 360 because 359.6 rounds to 360.
        directionText = DIRECTIONS[Math.round(val / 45f) % 8] + " " + Math.round(val) % 360 + "°";
        setContentDescription(directionText);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        dialPaint.setStrokeWidth(radius * 0.02f);
        tickPaint.setStrokeWidth(radius * 0.01f);
        canvas.drawCircle(cx, cy, radius, dialPaint);

        canvas.save();
        // Turning the canvas by -val moves the ring's north val degrees anticlockwise from the
        // top, so at heading 90 the east letter sits under the needle.
        canvas.rotate(-val, cx, cy);
        for (int degree = 0; degree < 360; degree += 5) {
            // A tick every 5°, doubled in length every 30°; the 72 rotations of 5° bring the
            // canvas back to its start.
            float length = degree % 30 == 0 ? radius * 0.1f : radius * 0.05f;
            canvas.drawLine(cx, cy - radius, cx, cy - radius + length, tickPaint);
            canvas.rotate(5, cx, cy);
        }
        textPaint.setTextSize(radius * 0.14f);
        for (int i = 0; i < 8; i += 2) {
            textPaint.setColor(i == 0 ? needlePaint.getColor() : Color.parseColor("#212121"));
            canvas.drawText(DIRECTIONS[i], cx, cy - radius * 0.72f, textPaint);
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();

        Path needle = new Path();
        needle.moveTo(cx, cy - radius * 1.12f);
        needle.lineTo(cx - radius * 0.06f, cy - radius * 0.96f);
        needle.lineTo(cx + radius * 0.06f, cy - radius * 0.96f);
        needle.close();
        canvas.drawPath(needle, needlePaint);

        textPaint.setColor(Color.parseColor("#212121"));
        textPaint.setTextSize(radius * 0.2f);
        canvas.drawText(directionText, cx, cy + textPaint.getTextSize() / 3, textPaint);
    }
}
