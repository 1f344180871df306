/*
 * Sets the RGB sliders of two colours and checks each colour's text. The preview background must
 * be a GradientDrawable holding the two colours in order. The second copy card must copy the
 * second colour's text.
 */
package com.app.htgjx2026.View.Tool.Other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GradientColorActivityTest {

    @Test
    public void twoColoursMakeTheGradientAndTheSecondIsCopied() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GradientColorActivity.class);
        GradientColorActivity activity = Robolectric.buildActivity(GradientColorActivity.class, intent).setup().get();
        activity.firstRedSlider.setValue(255);
        activity.firstGreenSlider.setValue(128);
        activity.firstBlueSlider.setValue(0);
        activity.secondRedSlider.setValue(0);
        activity.secondGreenSlider.setValue(0);
        activity.secondBlueSlider.setValue(255);
        // For example, 255, 128, 0 becomes FF 80 00 with alpha shown as FF, giving #FFFF8000.
        // Likewise, 0, 0, 255 gives #FF0000FF.
        assertEquals("#FFFF8000", activity.firstColorText.getText().toString());
        assertEquals("#FF0000FF", activity.secondColorText.getText().toString());
        // The preview's background must be a GradientDrawable. Any other drawable makes this cast
        // fail.
        GradientDrawable gradient = (GradientDrawable) activity.previewLayout.getBackground();
        // The colours run from the first colour to the second.
        assertArrayEquals(new int[]{0xFFFF8000, 0xFF0000FF}, gradient.getColors());

        // The second card copies only the second colour's text.
        activity.secondCopyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF0000FF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
