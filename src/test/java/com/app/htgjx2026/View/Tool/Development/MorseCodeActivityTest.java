/*
 * Checks MorseCodeActivity in both directions: letters are encoded with spaces between signs and "
 * / " between words, the result decodes back in upper case, and any unknown sign or character
 * yields a failure text instead of partial output.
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
public class MorseCodeActivityTest {

    private MorseCodeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MorseCodeActivity.class);
        return Robolectric.buildActivity(MorseCodeActivity.class, intent).setup().get();
    }

    @Test
    public void textEncodesAndDecodesBack() {
        MorseCodeActivity activity = open();
        activity.inputText.setText("sos help");
        activity.encodeButton.performClick();
        // Letters are separated by single spaces and words by " / ".
        assertEquals("... --- ... / .... . .-.. .--.", activity.resultText.getText().toString());

        activity.inputText.setText(activity.resultText.getText());
        activity.decodeButton.performClick();
        // Decoding gives upper case, so the lower-case input comes back as "SOS HELP".
        assertEquals("SOS HELP", activity.resultText.getText().toString());
    }

    @Test
    public void unknownSignsShowTheFailureText() {
        MorseCodeActivity activity = open();
        // One sign with no letter makes the whole decode fail, even though "." on its own is
        // valid.
        activity.inputText.setText("..--..-- .");
        activity.decodeButton.performClick();
        assertEquals("解密失败,请检测是否为摩斯电码", activity.resultText.getText().toString());

        activity.inputText.setText("你");
        activity.encodeButton.performClick();
        // A character that has no Morse code makes encoding fail with 加密失败.
        assertEquals("加密失败", activity.resultText.getText().toString());
    }
}
