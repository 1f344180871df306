/*
 * Scrolls one line of text leftwards through a Runnable that reposts itself: startScroll posts it,
 * each run moves offset by speed and reposts about 16 ms later, and stopScroll clears the flag and
 * removes pending runs. onDraw only reads offset, so the text stands still while scrolling is off.
 */
package com.app.htgjx2026.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * LED-style scrolling banner: the text, at its size and colour, moves from the right edge to the
 * left by the speed in pixels each frame while scrolling, and starts again from the right once it
 * has left the view.
 */
public class MarqueeView extends View {

    public String text = "";
    public int textSize = 100;
    public int textColor = Color.WHITE;
    public int speed = 8;
    /** The text's left edge, in pixels from the view's left edge. */
    public float offset = Float.NaN;
    public boolean scrolling;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The flag lets a run end the loop without reposting.
            if (!scrolling) {
                return;
            }
            step();
            postOnAnimationDelayed(this, 16);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setmTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setTextSize(int size) {
        textSize = size;
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void startScroll() {
        // The guard stops a second call from posting a second loop, which would move the text
        // twice per frame.
        if (!scrolling) {
            scrolling = true;
            post(frame);
        }
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(frame);
    }

    private void step() {
        paint.setTextSize(textSize);
        // The text restarts at the right edge once its end has passed the left edge: for text 300
        // px wide, that happens when offset falls below -300.
        if (Float.isNaN(offset) || offset < -paint.measureText(text)) {
            offset = getWidth();
        } else {
            offset -= speed;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        float x = Float.isNaN(offset) ? getWidth() : offset;
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, x, y, paint);
    }
}
