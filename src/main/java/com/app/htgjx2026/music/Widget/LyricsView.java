/*
 * Draws lyric lines centred across the view, one line height apart, with the whole list shifted so
 * the current line sits at the vertical middle. updateTime finds the current line from a playback
 * position and redraws only when it changes, and setLyrics resets it to none. A touch-up maps its
 * y back to a line index through the same layout and passes that line to the listener.
 */
package com.app.htgjx2026.music.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.app.htgjx2026.music.Model.LyricLine;

import java.util.ArrayList;
import java.util.List;

// 歌词视图：按播放时间高亮当前行并让它居中，点击某一行回调该行（用于跳转播放位置）。
public class LyricsView extends View {

    public interface OnLyricClickListener {
        void onLyricClick(int index, LyricLine line);
    }

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private List<LyricLine> lyrics = new ArrayList<>();
    private int currentIndex = -1;
    private OnLyricClickListener onLyricClickListener;

    public LyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity includes the user's font scale, so text sizes and line spacing grow
        // together.
        float density = getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextSize(15 * density);
        normalPaint.setColor(Color.GRAY);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setTextSize(17 * density);
        currentPaint.setColor(Color.WHITE);
        currentPaint.setFakeBoldText(true);
        lineHeight = 36 * density;
    }

    public void setLyrics(List<LyricLine> lyrics) {
        this.lyrics = lyrics == null ? new ArrayList<>() : lyrics;
        currentIndex = -1;
        invalidate();
    }

    /** Highlights the last line whose start time is at or before the position, in ms. */
    public void updateTime(long position) {
        int index = -1;
        // The scan stops at the first line that starts after the position, so lines must be sorted
        // by start time: starts 0, 5000 and 9000 with position 6000 give 1. Before the first start
        // the index stays -1.
        for (int i = 0; i < lyrics.size() && lyrics.get(i).getStartTime() <= position; i++) {
            index = i;
        }
        if (index != currentIndex) {
            currentIndex = index;
            invalidate();
        }
    }

    public void setOnLyricClickListener(OnLyricClickListener listener) {
        this.onLyricClickListener = listener;
    }

    /** The top of line 0, so that the current line sits in the middle. */
    private float firstLineY() {
        return getHeight() / 2f - Math.max(currentIndex, 0) * lineHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = firstLineY();
        // y is the text baseline; lines more than one line height outside the view are skipped.
        for (int i = 0; i < lyrics.size(); i++, y += lineHeight) {
            if (y > -lineHeight && y < getHeight() + lineHeight) {
                String content = lyrics.get(i).getContent();
                canvas.drawText(content == null ? "" : content, getWidth() / 2f, y,
                        i == currentIndex ? currentPaint : normalPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onLyricClickListener != null) {
            int index = Math.round((event.getY() - firstLineY()) / lineHeight);
            if (index >= 0 && index < lyrics.size()) {
                onLyricClickListener.onLyricClick(index, lyrics.get(index));
                performClick();
            }
        }
        // Returning true for every event keeps the gesture coming to this view, so ACTION_UP
        // arrives.
        return true;
    }
}
