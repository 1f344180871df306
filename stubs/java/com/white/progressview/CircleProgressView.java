// Stand-in for com.white:progressview's CircleProgressView (not served): a View drawing its progress (0 to 100) as a ring, the number in its middle.
package com.white.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        // Colors and sizes are fixed, and attrs is only passed on; the library's view extends
        // ProgressBar and styles itself from XML attributes.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.set(trackPaint);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3F51B5);
        textPaint.setColor(0xFF3F51B5);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
    }

    /** Kept within 0 to 100, as a progress bar keeps it within its maximum. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY) - trackPaint.getStrokeWidth() / 2;
        ring.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        canvas.drawArc(ring, 0, 360, false, trackPaint);
        canvas.drawArc(ring, -90, 360f * progress / 100, false, progressPaint);
        canvas.drawText(String.valueOf(progress), centerX, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
