/*
 * Robolectric tests of the line numberer. The default style writes "N. " before each line, the
 * custom chip opens a card for a prefix and a descending order, and empty input is refused before
 * the result card is shown.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextLineNumberActivityTest {

    /**
     * Builds and resumes a fresh activity for each test.
     */
    private TextLineNumberActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextLineNumberActivity.class);
        return Robolectric.buildActivity(TextLineNumberActivity.class, intent).setup().get();
    }

    @Test
    public void linesAreNumberedInTheChosenStyle() {
        TextLineNumberActivity activity = open();
        // The blank middle line is kept but gets no number and uses none up, so 香蕉 is numbered 2,
        // not 3.
        activity.binding.inputText.setText("苹果\n\n香蕉");
        activity.binding.addButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.resultCard.getVisibility());
        assertEquals("1. 苹果\n\n2. 香蕉", activity.binding.resultText.getText().toString());

        // Clicking the custom chip reveals the card that holds the prefix field and the order
        // switch.
        activity.binding.customStyleChip.performClick();
        assertEquals(View.VISIBLE, activity.binding.customCard.getVisibility());
        activity.binding.prefixEdit.setText("#");
        activity.binding.descendingSwitch.setChecked(true);
        // The prefix # is followed directly by the number with no separator. In descending order
        // the count starts from the 2 non-blank lines and goes down to 1, and the blank line is
        // still skipped.
        activity.binding.addButton.performClick();
        assertEquals("#2苹果\n\n#1香蕉", activity.binding.resultText.getText().toString());
    }

    @Test
    public void emptyInputIsRefused() {
        TextLineNumberActivity activity = open();
        // The toast appears and the result card stays GONE as it was at start.
        activity.binding.addButton.performClick();
        assertEquals("请输入要添加行号的文本", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.resultCard.getVisibility());
    }
}
