/*
 * Drives BaseConverterActivity through its digit buttons and checks that one typed number shows in
 * base 2, 10 and 16 in the three result rows. The input starts in binary, where digits above 1 are
 * disabled. The first row's popup menu then switches input to decimal, which enables all ten
 * digits. Clear and delete are then checked on fresh input.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class BaseConverterActivityTest {

    /**
     * Indexes digitButtons by the digit itself, so each value in digits is the key pressed.
     */
    private static void press(BaseConverterActivity activity, int... digits) {
        for (int digit : digits) activity.digitButtons[digit].performClick();
    }

    @Test
    public void typedDigitsShowInTheThreeBases() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseConverterActivity.class);
        BaseConverterActivity activity = Robolectric.buildActivity(BaseConverterActivity.class, intent).setup().get();
        // The starting input base is binary, so digit 2 must be disabled.
        assertFalse(activity.digitButtons[2].isEnabled());
        // Eight ones are 11111111 in base 2, which is 255 in base 10 and FF in base 16.
        press(activity, 1, 1, 1, 1, 1, 1, 1, 1);
        assertEquals("11111111", activity.binding.resultText1.getText().toString());
        assertEquals("255", activity.binding.resultText2.getText().toString());
        assertEquals("FF", activity.binding.resultText3.getText().toString());

        // The first row's menu switches the input base to decimal.
        activity.binding.baseSelector1.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener with the item whose id is 2, without going through the
        // menu UI.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        assertEquals("十进制", activity.binding.baseNameText1.getText().toString());
        assertTrue(activity.digitButtons[9].isEnabled());
        activity.binding.clearButton.performClick();
        press(activity, 4, 2, 7);
        // Typing 4, 2, 7 and deleting once leaves 42, which is 2A in hex.
        activity.binding.deleteButton.performClick();
        assertEquals("42", activity.binding.resultText1.getText().toString());
        assertEquals("2A", activity.binding.resultText3.getText().toString());
    }
}
