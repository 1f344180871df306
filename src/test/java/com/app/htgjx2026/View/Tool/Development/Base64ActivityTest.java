/*
 * Checks Base64Activity's encode and decode buttons on a fresh activity each time: text encoded to
 * Base64 decodes back unchanged, empty input is flagged on the input layout, and input that is not
 * Base64 shows a failure text in the result view.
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
public class Base64ActivityTest {

    /**
     * Builds a fully resumed activity so its views and click listeners are ready.
     */
    private Base64Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Base64Activity.class);
        return Robolectric.buildActivity(Base64Activity.class, intent).setup().get();
    }

    @Test
    public void encodedTextDecodesBack() {
        Base64Activity activity = open();
        activity.inputText.setText("你好 hi");
        activity.encodeButton.performClick();
        String encoded = activity.resultText.getText().toString();
        // The encoded result ends in a newline, and the assertion pins that exact form.
        assertEquals("5L2g5aW9IGhp\n", encoded);

        // The encoded text is fed back with its trailing newline, so decoding has to accept it.
        activity.inputText.setText(encoded);
        activity.decodeButton.performClick();
        assertEquals("你好 hi", activity.resultText.getText().toString());
    }

    @Test
    public void emptyOrMalformedInputShowsItsError() {
        Base64Activity activity = open();
        activity.encodeButton.performClick();
        // Empty input is reported as an error on the input layout, not in the result text.
        assertEquals("输入内容不能为空", activity.inputLayout.getError().toString());

        activity.inputText.setText("*not base64*");
        activity.decodeButton.performClick();
        // A decoding failure goes to the result text instead of the layout error.
        assertEquals("解密失败,请检测是否为Base64的代码", activity.resultText.getText().toString());
    }
}
