/*
 * Checks that TabletActivity rejects empty text and otherwise starts TabletShowActivity with the
 * typed text, size and text colour. The intent it starts is taken from the shadow and used to
 * build the board activity, so the test covers both what the intent carries and how the board
 * applies it.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabletActivityTest {

    @Test
    public void typedTextIsShownFullScreenInThePickedColours() {
        TabletActivity activity = Robolectric.buildActivity(TabletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabletActivity.class)).setup().get();
        activity.showButton.performClick();
        // Empty input puts an error on the layout and starts nothing, as the null next-started
        // activity confirms.
        assertEquals("请输入文本", activity.textInputLayout.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.textInput.setText("接机：王先生");
        activity.sizeSlider.setValue(60);
        activity.textColorButton.performClick();
        // Colour picking reuses MarqueeActivityTest.pickColour; the hex string is the ARGB value
        // the board's text colour is checked against below.
        MarqueeActivityTest.pickColour(activity, "FFFFFF00");
        activity.showButton.performClick();

        TabletShowActivity board = Robolectric.buildActivity(TabletShowActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("接机：王先生", board.contentView.getText().toString());
        assertEquals(0xFFFFFF00, board.contentView.getCurrentTextColor());
        // No background colour was picked, so the board uses its default, opaque black.
        assertEquals(0xFF000000, ((ColorDrawable) board.rootLayout.getBackground()).getColor());
        // The slider value is in sp: 60 sp becomes 60 × scaledDensity pixels, with 0.5 px allowed
        // for rounding.
        assertEquals(60 * board.getResources().getDisplayMetrics().scaledDensity, board.contentView.getTextSize(), 0.5f);
    }
}
