/*
 * Draws ticks down from the top edge at a spacing converted from millimetres to pixels, longest on
 * labelled ticks and medium halfway between, and writes the unit name in the middle. The unit and
 * the spacing factor are read on every draw, so their setters only invalidate.
 */
package com.app.htgjx2026.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An on-screen ruler along the left edge, in real lengths from the screen's density: unit type 1
 * is centimetres (a tick each millimetre, numbered each centimetre), 0 is inches (a tick each
 * sixteenth, numbered each inch). The graduated scale spacing multiplies the tick distance, to
 * match the ruler to a real one on screens whose reported density is off.
 */
public class RulerView extends View {

    public int unitType = 1;
    public float graduatedScaleSpacing = 1f;

    public final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scalePaint.setColor(Color.parseColor("#212121"));
        scalePaint.setStrokeWidth(2);
        labelPaint.setColor(Color.parseColor("#212121"));
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    public void setGraduatedScaleSpacing(float spacing) {
        graduatedScaleSpacing = spacing;
        invalidate();
    }

    /** Pixels between two ticks. */
    public float tickSpacing() {
        // An inch tick is 25.4 / 16 = 1.5875 mm; every unit type other than 1 takes this branch.
        float unitMillimetres = unitType == 1 ? 1f : 25.4f / 16;
        // COMPLEX_UNIT_MM converts through the display's xdpi, so a factor of 1.05 moves every
        // tick 5% farther apart.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, unitMillimetres, getResources().getDisplayMetrics())
                * graduatedScaleSpacing;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int ticksPerLabel = unitType == 1 ? 10 : 16;
        float spacing = tickSpacing();
        float full = getWidth() * 0.25f;
        for (int i = 0; i * spacing <= getHeight(); i++) {
            float y = i * spacing;
            // Half of ticksPerLabel marks the middle tick: every 5 mm for centimetres, every
            // eighth sixteenth (half an inch) for inches.
            float length = i % ticksPerLabel == 0 ? full : i % (ticksPerLabel / 2) == 0 ? full * 0.7f : full * 0.4f;
            canvas.drawLine(0, y, length, y, scalePaint);
            if (i % ticksPerLabel == 0) {
                // The label is the count of whole units, so tick 20 in centimetres prints 2, just
                // right of the longest tick.
                canvas.drawText(String.valueOf(i / ticksPerLabel), full + 8, y + labelPaint.getTextSize() / 2, labelPaint);
            }
        }
        canvas.drawText(unitType == 1 ? "cm" : "inch", getWidth() / 2f, getHeight() / 2f, labelPaint);
    }
}
