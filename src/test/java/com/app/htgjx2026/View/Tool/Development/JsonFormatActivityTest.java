/*
 * Checks JsonFormatActivity's formatter and its clear button. The first test pins the exact
 * layout: eight spaces per nesting level, one member or element per line, and a space after each
 * colon. The second covers empty input and clearing.
 */
package com.app.htgjx2026.View.Tool.Development;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonFormatActivityTest {

    private JsonFormatActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsonFormatActivity.class);
        return Robolectric.buildActivity(JsonFormatActivity.class, intent).setup().get();
    }

    @Test
    public void jsonIsLaidOutOneMemberPerLine() {
        JsonFormatActivity activity = open();
        // The string value holds a comma and braces, so the formatter must not split or indent
        // inside quoted strings.
        activity.inputText.setText("{\"a\": [1, \"x,{y}\"], \"b\":{}}");
        activity.formatButton.performClick();
        // One indent unit is eight spaces; nested array elements get two units.
        String u = "        ";
        // The empty object {} stays on one line, and ", " inside the array becomes a line break.
        assertEquals("{\n" + u + "\"a\": [\n" + u + u + "1,\n" + u + u + "\"x,{y}\"\n" + u + "],\n"
                + u + "\"b\": {}\n}", activity.resultText.getText().toString());
    }

    @Test
    public void emptyInputShowsItsErrorAndClearEmptiesBoth() {
        JsonFormatActivity activity = open();
        activity.formatButton.performClick();
        // Empty input sets the error on the input layout.
        assertEquals("输入内容不能为空", activity.inputLayout.getError().toString());

        activity.inputText.setText("[1]");
        activity.formatButton.performClick();
        // Clear empties both the input and the formatted result.
        activity.clearButton.performClick();
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", activity.resultText.getText().toString());
    }
}
