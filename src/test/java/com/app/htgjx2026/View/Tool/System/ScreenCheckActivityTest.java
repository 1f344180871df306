/*
 * ScreenCheckActivity is tested as each tap sets colorView's background to the next of six
 * colours. A seventh tap finishes the activity. The AlertDialog shown at start is dismissed first,
 * so the taps reach the view.
 */
package com.app.htgjx2026.View.Tool.System;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenCheckActivityTest {

    @Test
    public void eachTapShowsTheNextColourThenCloses() {
        ScreenCheckActivity activity = Robolectric.buildActivity(ScreenCheckActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // The background must be a ColorDrawable with exactly these colours, in this order: red,
        // green, blue, black, yellow, magenta.
        int[] expected = {Color.RED, Color.GREEN, Color.BLUE, Color.BLACK, Color.YELLOW, Color.MAGENTA};
        for (int colour : expected) {
            activity.colorView.performClick();
            assertEquals(colour, ((ColorDrawable) activity.colorView.getBackground()).getColor());
        }
        // One tap past the last colour finishes the activity.
        activity.colorView.performClick();
        assertTrue(activity.isFinishing());
    }
}
