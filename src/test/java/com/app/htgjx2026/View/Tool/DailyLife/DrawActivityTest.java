/*
 * Tests the drawing screen by driving its PaletteView with synthetic touch strokes and then
 * checking the view's stroke list, mode, pen size and pen colour. Undo, redo, eraser and clear are
 * reached through cards on the screen. Pen size, pen colour and saving are reached through menu
 * item ids 0, 1 and 2. Each dialog is confirmed and the main looper is idled so that its callback
 * reaches the view before the assertion.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.htgjx2026.Widget.PaletteView;
import com.google.android.material.slider.Slider;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    /**
     * Sends a full down, move and up gesture. It starts at (10, y), moves to (80, y+20) and ends
     * at (150, y+40), with event times 10 ms apart. Each call is expected to commit exactly one
     * stroke.
     */
    private static void stroke(PaletteView view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 80, y + 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 150, y + 40, 0));
    }

    @Test
    public void drawsUndoesRedoesErasesAndPicksPen() {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class)).setup().get();
        stroke(activity.paletteView, 20);
        stroke(activity.paletteView, 80);
        // The two strokes at y=20 and y=80 are both kept. Undo drops one, and redo restores it, so
        // the count goes 2, 1, 2.
        assertEquals(2, activity.paletteView.strokes.size());
        activity.undoCard.performClick();
        assertEquals(1, activity.paletteView.strokes.size());
        activity.redoCard.performClick();
        assertEquals(2, activity.paletteView.strokes.size());

        activity.eraserCard.performClick();
        assertEquals(PaletteView.Mode.ERASER, activity.paletteView.mode);
        // This stroke lands at index 2, after the two restored strokes. Its paint carries a
        // transfer mode, which is how an eraser stroke differs from a pen stroke.
        stroke(activity.paletteView, 50);
        assertTrue(activity.paletteView.strokes.get(2).paint.getXfermode() != null);
        activity.clearCard.performClick();
        assertEquals(0, activity.paletteView.strokes.size());

        // Menu id 0 opens the size dialog. The slider is set to 20 and confirmed, and idling the
        // looper lets the result reach penRawSize.
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        AlertDialog sizeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Slider) sizeDialog.findViewById(com.app.htgjx2026.R.id.slider)).setValue(20);
        sizeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, activity.paletteView.penRawSize);

        // Menu id 1 shows a ColorPickerDialog fragment. Idling first makes sure the fragment is
        // attached before the loop searches for it.
        activity.onOptionsItemSelected(new RoboMenuItem(1));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ColorPickerDialog) {
                AlertDialog picker = (AlertDialog) ((ColorPickerDialog) fragment).getDialog();
                EditText hex = picker.findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_hex);
                // The hex field is focused before the text is entered, as it would be when typed.
                // "FF0000" then resolves to Color.RED.
                hex.requestFocus();
                hex.setText("FF0000");
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(Color.RED, activity.paletteView.penColor);

        // The app makes its picture folder at start.
        new File(Environment.getExternalStorageDirectory(), "黑桃工具箱/图片").mkdirs();
        // Menu id 2 saves the picture. The toast starts with a four-character prefix, so
        // substring(4) is the saved file's path, and that file must be non-empty.
        activity.onOptionsItemSelected(new RoboMenuItem(2));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("保存至：") && new File(toast.substring(4)).length() > 0);
    }
}
