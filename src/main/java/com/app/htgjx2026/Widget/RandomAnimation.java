/*
 * Each play call adds a new label centred in the layout, moves it to a random offset, then raises
 * it 100 dp while it fades over 800 ms, and removes it when the animation ends. Every call gets
 * its own view, so quick calls overlap.
 */
package com.app.htgjx2026.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * An overlay for tap counters: each play() lets a "功德+1" float up from a random spot near the
 * middle and fade out, so quick taps show several at once.
 */
public class RandomAnimation extends FrameLayout {
    public final Random random = new Random();

    public RandomAnimation(Context context) {
        super(context);
    }

    public RandomAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        TextView text = new TextView(getContext());
        text.setText("功德+1");
        text.setTextSize(20);
        text.setTextColor(0xFFFFB300);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        float density = getResources().getDisplayMetrics().density;
        // nextFloat is in [0, 1), so the offset runs from -60 dp to just under 60 dp across, and
        // from -20 dp to just under 20 dp on the next line.
        text.setTranslationX((random.nextFloat() - 0.5f) * 120 * density);
        text.setTranslationY((random.nextFloat() - 0.5f) * 40 * density);
        text.animate()
                .translationYBy(-100 * density)
                .alpha(0f)
                .setDuration(800)
                .withEndAction(() -> removeView(text))
                .start();
    }
}
