/*
 * Robolectric tests of the small-capitals converter. They check the converted text after a convert
 * click and the error that empty input shows.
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
public class MiniEnglishActivityTest {

    /**
     * Builds and resumes a fresh activity for each test.
     */
    private MiniEnglishActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiniEnglishActivity.class);
        return Robolectric.buildActivity(MiniEnglishActivity.class, intent).setup().get();
    }

    @Test
    public void lettersBecomeSmallCapitals() {
        MiniEnglishActivity activity = open();
        // Both the upper- and lowercase letters become small capitals. The letter x, the comma,
        // the space and the digit come back unchanged, so characters without a mapping pass
        // through as they are.
        activity.inputEditText.setText("Hello, box 2");
        activity.convertButton.performClick();
        assertEquals("ʜᴇʟʟᴏ, ʙᴏx 2", activity.resultText.getText().toString());
    }

    @Test
    public void emptyInputShowsItsError() {
        MiniEnglishActivity activity = open();
        // An empty field sets this error on the input layout instead of producing a result.
        activity.convertButton.performClick();
        assertEquals("输入内容不能为空", activity.inputLayout.getError().toString());
    }
}
