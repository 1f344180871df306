/*
 * Robolectric tests that drive the Chinese numerals screen: they type a number into the input,
 * press convert and read the eight result views, or read the error the input layout shows. Each
 * test builds its own activity through open(), so no state carries from one test to the next.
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
public class ChineseNumeralsActivityTest {

    /**
     * Builds the activity with an explicit intent and runs it through setup(), which takes it to
     * the resumed state with its views inflated. The test can then use the fields directly.
     */
    private ChineseNumeralsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChineseNumeralsActivity.class);
        return Robolectric.buildActivity(ChineseNumeralsActivity.class, intent).setup().get();
    }

    @Test
    public void numberIsWrittenInEightForms() {
        ChineseNumeralsActivity activity = open();
        // For 10015.05, the digit-by-digit forms keep every zero: the lowercase ones use 〇 and the
        // uppercase ones use 零. The forms with units fold the zeros between 万 and 十 into a single
        // 零. The amount forms read the fraction .05 as 零五分.
        activity.inputEditText.setText("10015.05");
        activity.convertButton.performClick();
        assertEquals("一〇〇一五", activity.lowercaseIntegerText.getText().toString());
        assertEquals("壹零零壹伍", activity.uppercaseIntegerText.getText().toString());
        assertEquals("一〇〇一五点〇五", activity.lowercaseDecimalText.getText().toString());
        assertEquals("壹零零壹伍点零伍", activity.uppercaseDecimalText.getText().toString());
        assertEquals("一万零一十五", activity.lowercaseWithUnitsText.getText().toString());
        assertEquals("壹万零壹拾伍", activity.uppercaseWithUnitsText.getText().toString());
        assertEquals("一万零一十五元零五分", activity.lowercaseAmountText.getText().toString());
        assertEquals("壹万零壹拾伍元零伍分", activity.uppercaseAmountText.getText().toString());

        // For 120000030 the number splits into the groups 1 | 2000 | 0030, which gives 一亿, 二千万 and
        // 零三十. With no fraction the uppercase amount ends in 元整.
        activity.inputEditText.setText("120000030");
        activity.convertButton.performClick();
        assertEquals("一亿二千万零三十", activity.lowercaseWithUnitsText.getText().toString());
        assertEquals("壹亿贰仟万零叁拾元整", activity.uppercaseAmountText.getText().toString());
    }

    @Test
    public void emptyInputShowsItsError() {
        ChineseNumeralsActivity activity = open();
        // Nothing is typed, so the field is empty when the click runs.
        activity.convertButton.performClick();
        assertEquals("请输入数字", activity.inputLayout.getError().toString());
    }

    @Test
    public void loneMinusSignShowsTheError() {
        ChineseNumeralsActivity activity = open();
        // A minus sign with no digits is refused with the same message as empty input.
        activity.inputEditText.setText("-");
        activity.convertButton.performClick();
        assertEquals("请输入数字", activity.inputLayout.getError().toString());
    }
}
