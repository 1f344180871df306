/*
 * Robolectric tests of the digit converter. One convert click fills both a superscript view and a
 * subscript view, and empty input leaves an error on the input layout.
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
public class NumberSuperSubScriptActivityTest {

    /**
     * Builds and resumes a fresh activity for each test.
     */
    private NumberSuperSubScriptActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumberSuperSubScriptActivity.class);
        return Robolectric.buildActivity(NumberSuperSubScriptActivity.class, intent).setup().get();
    }

    @Test
    public void digitsBecomeSuperscriptAndSubscript() {
        NumberSuperSubScriptActivity activity = open();
        // Only the digits are mapped. The letters H, O and x and the space stay as typed, and the
        // digits of 10 are converted one by one into two separate characters.
        activity.inputEditText.setText("H2O x10");
        activity.convertButton.performClick();
        assertEquals("H²O x¹⁰", activity.superscriptText.getText().toString());
        assertEquals("H₂O x₁₀", activity.subscriptText.getText().toString());
    }

    @Test
    public void emptyInputShowsItsError() {
        NumberSuperSubScriptActivity activity = open();
        // An empty field is refused with this message on the input layout.
        activity.convertButton.performClick();
        assertEquals("请输入数字", activity.inputLayout.getError().toString());
    }
}
