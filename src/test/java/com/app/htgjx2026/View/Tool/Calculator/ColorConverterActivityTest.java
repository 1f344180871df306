/*
 * Types into the RGB field of ColorConverterActivity and checks that the hex, CMYK and HSV fields
 * follow. It also checks that text RGB cannot parse shows a toast and leaves the other fields at
 * their last valid values.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ColorConverterActivityTest {

    @Test
    public void editingOneFormUpdatesTheOthers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorConverterActivity.class);
        ColorConverterActivity activity = Robolectric.buildActivity(ColorConverterActivity.class, intent).setup().get();
        var b = activity.colorBinding;
        assertEquals("#FF0B57D0", b.hexInput.getText().toString());

        // Focuses the field first, as a user typing into it would.
        b.rgbInput.requestFocus();
        b.rgbInput.setText("255, 128, 0");
        // Advances the main looper's clock by 600 ms so any conversion delayed after typing has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // 255, 128, 0 is FF8000 with full alpha FF, which is CMYK 0/50/100/0 and hue 30° at full
        // saturation and value.
        assertEquals("#FFFF8000", b.hexInput.getText().toString());
        assertEquals("0%, 50%, 100%, 0%", b.cmykInput.getText().toString());
        assertEquals("30°, 100%, 100%", b.hsvInput.getText().toString());

        b.rgbInput.setText("x, y, z");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("无效输入格式", ShadowToast.getTextOfLatestToast());
        // After the rejected text, hex still shows the colour from the last valid input.
        assertEquals("#FFFF8000", b.hexInput.getText().toString());
    }
}
