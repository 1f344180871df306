/*
 * Keeps every stroke as a Path with its own Paint, so undo, redo and clear rebuild the bitmap from
 * the list instead of editing pixels. Touch-down creates a stroke with a paint built from the
 * current mode, colour and size, so later setter calls affect only new strokes; moves add smoothed
 * curves, and every event replays all strokes. The bitmap is drawn over the background, so pixels
 * cleared by an eraser stroke show the background.
 */
package com.app.htgjx2026.Widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A sketch pad. Each finger stroke is kept with its pen (colour and width) or, in eraser mode, as
 * a stroke that clears what lies under it; undo takes back the last stroke, redo puts it back
 * until a new stroke is drawn, and clear empties the pad. Strokes are drawn onto a bitmap over the
 * view's background.
 */
public class PaletteView extends View {

    public enum Mode {DRAW, ERASER}

    /** One stroke and the paint it was drawn with. */
    public static class Stroke {
        public final Path path = new Path();
        public final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    public Mode mode = Mode.DRAW;
    public int penColor = Color.BLACK;
    public int penRawSize = 6;
    /**
     * Drawn strokes, oldest first; undo removes the last entry.
     */
    public final ArrayList<Stroke> strokes = new ArrayList<>();
    /**
     * Strokes taken back by undo; redo restores the most recent one, and clear or a new touch-down
     * empties the list.
     */
    public final ArrayList<Stroke> undone = new ArrayList<>();

    /**
     * The stroke under the finger; it is already in strokes, so each redraw shows it as it grows.
     */
    private Stroke current;
    private float lastX;
    private float lastY;
    private Bitmap buffer;
    private Canvas bufferCanvas;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setPenRawSize(int size) {
        penRawSize = size;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            redraw();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            redraw();
        }
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        redraw();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        float density = getResources().getDisplayMetrics().density;
        if (mode == Mode.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // For the same raw size the eraser is four times the pen width: 6 at density 2 draws
            // 12 px, or 48 px when erasing.
            paint.setStrokeWidth(penRawSize * density * 4);
        } else {
            paint.setColor(penColor);
            paint.setStrokeWidth(penRawSize * density);
        }
        return paint;
    }

    private void redraw() {
        if (bufferCanvas != null) {
            // The bitmap is wiped and every stroke replayed in order, so an eraser stroke clears
            // only what was drawn before it.
            buffer.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) {
                bufferCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each size change makes a new bitmap and refills it from the stroke list; strokes keep
        // their coordinates and are not scaled.
        if (w > 0 && h > 0) {
            buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(buffer);
            redraw();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    // The previous point becomes the control point and the midpoint to the new
                    // point the end, which smooths the line between touch samples.
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                current = null;
                break;
            default:
                // Other actions, such as extra pointers, are not handled and leave the stroke and
                // the bitmap as they are.
                return false;
        }
        lastX = x;
        lastY = y;
        redraw();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (buffer != null) {
            canvas.drawBitmap(buffer, 0, 0, null);
        }
    }
}
