/*
 * Tests RandomActivity's generate button. With both bounds filled, it must list the chosen count
 * of numbers within the range. An empty minimum must set an error and leave the list hidden. A
 * lone minus sign must produce nothing.
 */
package com.app.htgjx2026.View.Tool.Other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {

    /**
     * Each test opens a new activity, so no test sees another test's inputs or results.
     */
    private RandomActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomActivity.class);
        return Robolectric.buildActivity(RandomActivity.class, intent).setup().get();
    }

    @Test
    public void generatesTheChosenCountWithinTheRange() {
        RandomActivity activity = open();
        activity.minEdit.setText("1");
        activity.maxEdit.setText("6");
        // Twenty numbers from a range of six can only come out with repeats, so generation must
        // allow duplicates.
        activity.countSlider.setValue(20);
        activity.generateButton.performClick();
        assertEquals(View.VISIBLE, activity.resultRecycler.getVisibility());
        assertEquals(20, activity.resultRecycler.getAdapter().getItemCount());
        for (Object item : activity.itemList) {
            // Each item is a map whose name entry holds the number. String.valueOf reads it
            // whether it is stored as text or as a number.
            int n = Integer.parseInt(String.valueOf(((HashMap<?, ?>) item).get("name")));
            assertTrue(n >= 1 && n <= 6);
        }
    }

    @Test
    public void anEmptyBoundShowsItsError() {
        RandomActivity activity = open();
        activity.maxEdit.setText("6");
        activity.generateButton.performClick();
        // The error goes on the minimum's layout, and the result list stays GONE.
        assertEquals("请输入最小值", activity.minLayout.getError().toString());
        assertEquals(View.GONE, activity.resultRecycler.getVisibility());
    }

    @Test
    public void aLoneMinusSignGeneratesNothing() {
        RandomActivity activity = open();
        // A minus sign on its own is not a number. The list stays hidden, although this test
        // checks no error text.
        activity.minEdit.setText("-");
        activity.maxEdit.setText("6");
        activity.generateButton.performClick();
        assertEquals(View.GONE, activity.resultRecycler.getVisibility());
    }
}
