/*
 * Checks MaterialColorActivity. Choosing a base colour in colorList must fill shades with its
 * tones and set the toolbar subtitle. Tapping a tone in shadeList must copy its hex value.
 */
package com.app.htgjx2026.View.Tool.Other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialColorActivityTest {

    /**
     * Lays the list out so the row can be clicked. It then idles the main looper so work posted by
     * the click runs before any assertion.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingAColourListsItsTonesAndATapCopiesOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialColorActivity.class);
        MaterialColorActivity activity = Robolectric.buildActivity(MaterialColorActivity.class, intent).setup().get();
        // There are 19 base colours. Before any choice is made, shades already holds the tones of
        // the first colour, starting at #FFEBEE.
        assertEquals(19, activity.colorList.getAdapter().getItemCount());
        assertEquals("#FFEBEE", activity.shades.get(0).get("content"));

        tap(activity.colorList, 5);
        // Position 5 is blue. The subtitle shows the colour's name followed by its hex value in
        // brackets.
        assertEquals("蓝色/Blue(#2196F3)", activity.collapsingToolbar.getSubtitle().toString());
        assertEquals("500", activity.shades.get(5).get("title"));
        // Index 5 among the tones is titled 500, and its value equals the base colour.
        assertEquals("#2196F3", activity.shades.get(5).get("content"));

        // The tap must copy the content of the tapped tone.
        tap(activity.shadeList, 5);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#2196F3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
