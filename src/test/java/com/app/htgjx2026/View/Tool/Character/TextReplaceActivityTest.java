/*
 * Checks that replacing text swaps every occurrence of the search string and reports success with
 * a toast.
 */
package com.app.htgjx2026.View.Tool.Character;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextReplaceActivityTest {

    @Test
    public void everyOccurrenceIsReplacedLiterally() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextReplaceActivity.class);
        TextReplaceActivity activity = Robolectric.buildActivity(TextReplaceActivity.class, intent).setup().get();
        // The search string is a dot. Treated as a regex it would match every character, so the
        // result a + b + c shows that the match is literal and that every occurrence is replaced,
        // not just the first.
        activity.sourceInput.setText("a.b.c");
        activity.findInput.setText(".");
        activity.replaceInput.setText(" + ");
        activity.replaceButton.performClick();
        assertEquals("a + b + c", activity.resultView.getText().toString());
        assertEquals("替换成功", ShadowToast.getTextOfLatestToast());
    }
}
