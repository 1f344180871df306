/*
 * Robolectric tests of the decorated-text converter. The input is read through the activity's view
 * binding, the chosen style chip decides which mark is added, and empty input is refused with an
 * error on the input layout.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecialTextActivityTest {

    /**
     * Builds and resumes a fresh activity for each test.
     */
    private SpecialTextActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialTextActivity.class);
        return Robolectric.buildActivity(SpecialTextActivity.class, intent).setup().get();
    }

    @Test
    public void eachCharacterGetsTheChosenMark() {
        SpecialTextActivity activity = open();
        // With the default chip, U+0336 is appended after each character, the Chinese ones
        // included. The space gets no mark, so whitespace is copied as it is.
        activity.binding.inputEditText.setText("我爱 ab");
        activity.binding.convertButton.performClick();
        assertEquals("我\u0336爱\u0336 a\u0336b\u0336", activity.binding.resultText.getText().toString());

        // Checking another chip does not rerun the conversion by itself. The style in effect is
        // read again on the next convert click, which then gives a heart after each non-space
        // character.
        activity.binding.styleChips.check(R.id.chipHeart);
        activity.binding.convertButton.performClick();
        assertEquals("我♥爱♥ a♥b♥", activity.binding.resultText.getText().toString());
    }

    @Test
    public void emptyInputShowsItsError() {
        SpecialTextActivity activity = open();
        // Empty input sets this error and leaves the result untouched.
        activity.binding.convertButton.performClick();
        assertEquals("输入内容不能为空", activity.binding.inputLayout.getError().toString());
    }
}
