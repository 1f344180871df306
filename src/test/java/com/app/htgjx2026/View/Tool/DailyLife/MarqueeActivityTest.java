/*
 * Tests the marquee editor and the full-screen banner it launches. pickColour confirms a colour in
 * whichever ColorPickerDialog is showing and is shared so other tests in the package can call it.
 * The test sets the text, size, speed and background. It checks the preview, then builds
 * MarqueeShowActivity from the intent the show button started. Finally it checks that the banner
 * carries the same settings and scrolls.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MarqueeActivityTest {

    /** Types the colour's hex into the open colour picker and confirms it. */
    static void pickColour(FragmentActivity activity, String hex) {
        // Idling first lets a just-requested dialog fragment attach before the fragment list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // isAdded() skips picker fragments that are no longer attached, so only the live
            // picker is filled in.
            if (fragment instanceof ColorPickerDialog && fragment.isAdded()) {
                AlertDialog picker = (AlertDialog) ((ColorPickerDialog) fragment).getDialog();
                EditText field = picker.findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_hex);
                field.requestFocus();
                field.setText(hex);
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void settingsShowInThePreviewAndGoToTheFullScreenBanner() {
        MarqueeActivity activity = Robolectric.buildActivity(MarqueeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarqueeActivity.class)).setup().get();
        activity.inputText.setText("欢迎光临");
        activity.textSizeSlider.setValue(150);
        activity.speedSlider.setValue(12);
        activity.bgColorRow.performClick();
        // The eight-digit hex is read as ARGB, so "FF0000FF" becomes opaque blue, 0xFF0000FF.
        pickColour(activity, "FF0000FF");
        assertEquals("欢迎光临", activity.marqueeView.text);
        assertEquals(150, activity.marqueeView.textSize);
        assertEquals(0xFF0000FF, activity.bgColor);

        activity.showButton.performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        MarqueeShowActivity banner = Robolectric.buildActivity(MarqueeShowActivity.class, show).setup().get();
        assertEquals("欢迎光临", banner.marqueeView.text);
        assertEquals(150, banner.marqueeView.textSize);
        assertEquals(12, banner.marqueeView.speed);
        // The text colour was never picked, so the banner receives opaque white.
        assertEquals(0xFFFFFFFF, banner.marqueeView.textColor);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The offset is sampled after 100 ms and again 100 ms later. assertNotEquals with a delta
        // of 1 fails unless the text moved by more than one pixel.
        float offset = banner.marqueeView.offset;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(offset, banner.marqueeView.offset, 1f);
    }
}
