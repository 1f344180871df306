/*
 * Sets the four ARGB sliders and checks that the hex text, the comma-separated text and the card
 * colour all follow them. Tapping the hex card must then copy the hex text and show a toast.
 */
package com.app.htgjx2026.View.Tool.Other;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArgbColorActivityTest {

    @Test
    public void slidersMixTheColourAndItsHexIsCopied() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArgbColorActivity.class);
        ArgbColorActivity activity = Robolectric.buildActivity(ArgbColorActivity.class, intent).setup().get();
        activity.alphaSlider.setValue(255);
        activity.redSlider.setValue(16);
        activity.greenSlider.setValue(32);
        activity.blueSlider.setValue(255);
        // Each channel becomes two uppercase hex digits with alpha first. For example, 255, 16,
        // 32, 255 gives FF 10 20 FF, so the text is #FF1020FF.
        assertEquals("#FF1020FF", activity.hexText.getText().toString());
        assertEquals("255,16,32,255", activity.argbText.getText().toString());
        // The card colour is the same packed integer, 0xFF1020FF.
        assertEquals(0xFF1020FF, activity.colorCard.getCardBackgroundColor().getDefaultColor());

        // The value copied is the hex text, not the comma-separated form.
        activity.hexCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF1020FF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
