/*
 * Checks that the counters update as text is typed, with no button, and that the clear button
 * resets them.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextCountActivityTest {

    @Test
    public void typedTextIsCountedByKind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextCountActivity.class);
        TextCountActivity activity = Robolectric.buildActivity(TextCountActivity.class, intent).setup().get();
        // The 12 characters split into 2 Chinese, 5 letters, 2 digits, 2 punctuation marks (， and
        // !) and 1 space. The expected byte count of 14 matches counting each of the 2 Chinese
        // characters twice and the other 10 characters once.
        activity.binding.etInput.setText("你好，World 42!");
        assertEquals("12", activity.binding.tvTotalCount.getText().toString());
        assertEquals("2", activity.binding.tvChineseCount.getText().toString());
        assertEquals("5", activity.binding.tvLetterCount.getText().toString());
        assertEquals("2", activity.binding.tvDigitCount.getText().toString());
        assertEquals("2", activity.binding.tvPunctuationCount.getText().toString());
        assertEquals("1", activity.binding.tvWhitespaceCount.getText().toString());
        assertEquals("14", activity.binding.tvByteCount.getText().toString());

        // Chinese quotes count as punctuation too.
        activity.binding.etInput.setText("他说：“好的”。");
        assertEquals("4", activity.binding.tvPunctuationCount.getText().toString());

        // Clear empties the input, which brings the total back to 0.
        activity.binding.btnClear.performClick();
        assertEquals("0", activity.binding.tvTotalCount.getText().toString());
    }
}
