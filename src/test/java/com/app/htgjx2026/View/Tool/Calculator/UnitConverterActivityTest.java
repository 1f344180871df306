/*
 * Types values on UnitConverterActivity's keypad and checks the other row's converted value. The
 * unit, the category and the row being edited are chosen through choice dialogs and row clicks.
 * The second test deletes a negative temperature key by key and checks that it ends at 0, not at a
 * lone minus sign.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterActivityTest {

    private static void press(View... keys) {
        for (View key : keys) key.performClick();
    }

    /**
     * Opens a chooser and clicks the row at item, using the position as the row id too.
     */
    private static void choose(View opener, int item) {
        opener.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void typedValueShowsInTheOtherUnit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class);
        UnitConverterActivity activity = Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
        var b = activity.binding;
        assertEquals("米", b.upperUnitText.getText().toString());
        press(b.button1, b.buttonDot, b.button5);
        assertEquals("1.5", b.upperValueText.getText().toString());
        // With the default units, metres above and a lower unit in which 1.5 shows as 150.
        assertEquals("150", b.lowerValueText.getText().toString());

        choose(b.upperUnitContainer, 10);
        assertEquals("英寸", b.upperUnitText.getText().toString());
        // With inches above, 1.5 × 2.54 gives 3.81 in the lower unit.
        assertEquals("3.81", b.lowerValueText.getText().toString());

        // Temperature: typing into the lower row (华氏度) fills the upper one (摄氏度).
        choose(b.typeContainer, 4);
        // Clicking the lower value makes it the row that keypad input goes to.
        b.lowerValueContainer.performClick();
        press(b.buttonClear, b.button2, b.button1, b.button2);
        assertEquals("华氏度", b.lowerUnitText.getText().toString());
        // 212 °F is 100 °C.
        assertEquals("100", b.upperValueText.getText().toString());
        press(b.buttonDelete, b.buttonDelete);
        // Two deletes leave 2 °F, and (2 − 32) × 5 / 9 = −16.666…, shown with eight decimals.
        assertEquals("-16.66666667", b.upperValueText.getText().toString());
    }

    @Test
    public void deletingANegativeValueDownToItsSignGivesZero() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class);
        UnitConverterActivity activity = Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
        var b = activity.binding;
        choose(b.typeContainer, 4);
        b.lowerValueContainer.performClick();
        press(b.buttonClear);
        // Clearing the lower row leaves 0 °F, and selecting the upper row makes its derived
        // −17.77777778, which is (0 − 32) × 5 / 9, the text being edited.
        b.upperValueContainer.performClick();
        assertEquals("-17.77777778", b.upperValueText.getText().toString());
        // The text has twelve characters; deleting them all, past the lone minus sign, must leave
        // 0, and 0 °C converts to 32 °F.
        for (int i = 0; i < 12; i++) press(b.buttonDelete);
        assertEquals("0", b.upperValueText.getText().toString());
        assertEquals("32", b.lowerValueText.getText().toString());
    }
}
