/*
 * Drives the colour-picker screen end to end with native graphics. The test picks a
 * blue-over-yellow picture, taps the lower part of the picker view and waits for the hex label to
 * show the yellow pixel. It then checks that the copy button puts exactly that label text on the
 * system clipboard.
 */
package com.app.htgjx2026.View.Tool.Picture;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColorActivityTest {

    @Test
    public void tappingThePictureReadsItsColourToCopy() throws Exception {
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        Pictures.pick(activity, activity.pickButton, Pictures.picture("two.png", 100, 100, Color.BLUE, Color.YELLOW));
        float x = activity.colorPicker.getWidth() / 2f;
        // Three quarters of the height falls in the lower half, which Pictures.picture fills with
        // yellow. As long as the picture fills the view, the expected label is opaque yellow,
        // #FFFFFF00.
        float y = activity.colorPicker.getHeight() * 3 / 4f;
        long now = SystemClock.uptimeMillis();
        // A full down-then-up pair is sent, 10 ms apart, so that a handler reacting to either the
        // press or the release sees a complete tap.
        activity.colorPicker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.colorPicker.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The main looper is polled until the label changes, because the label may update only
        // after the touch events have been handled.
        Pictures.waitFor(() -> activity.hexText.getText().toString().equals("#FFFFFF00"));
        assertEquals("#FFFFFF00", activity.hexText.getText().toString());

        activity.copyButton.performClick();
        // The copy is checked by reading item 0 of the primary clip, so the button must replace
        // the clip with a single text item.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FFFFFF00", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
