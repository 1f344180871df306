/*
 * Checks AboutActivity with the static IndexActivity.groupUrl set before the activity is built.
 * Tapping the second card must show a dialog containing that text. Tapping the second button must
 * start an activity whose url extra is the second document's address.
 */
package com.app.htgjx2026.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.app.htgjx2026.View.Index.IndexActivity;
import com.app.htgjx2026.View.Index.IndexActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About: the group card shows the shell config's group text; a document opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void groupCardAndDocuments() {
        IndexActivity.groupUrl = "官方聊群号：10000";
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.cardSecond.performClick();
        assertNotNull(IndexActivityTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "官方聊群号：10000"));

        activity.buttonSecond.performClick();
        assertEquals("https://docs.example/aio/p/example-doc?p=page-two",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
