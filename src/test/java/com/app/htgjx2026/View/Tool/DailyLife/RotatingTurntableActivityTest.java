/*
 * Tests the decision wheel's default options, its spin result, and adding, choosing and deleting
 * wheels. Wheels are persisted through TurntableStore, and a fresh store is read to count them.
 * The pointer index is derived from the final rotation so the expected result does not depend on
 * the random spin.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.htgjx2026.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.TurntableStore;

@RunWith(RobolectricTestRunner.class)
public class RotatingTurntableActivityTest {

    private static RotatingTurntableActivity open() {
        return Robolectric.buildActivity(RotatingTurntableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RotatingTurntableActivity.class)).setup().get();
    }

    @Test
    public void spinStopsOnTheOptionUnderThePointer() {
        RotatingTurntableActivity activity = open();
        assertEquals("🍛今晚吃什么？", activity.titleView.getText().toString());
        // The default wheel opens with 9 options.
        assertEquals(9, activity.turntableView.count);

        activity.spinButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        float sector = 360f / activity.turntableView.count;
        // The pointer sits at 0°, so the option under it is found from the rotation measured
        // backwards. For example, with 9 options each sector is 40°. A rotation of 725 leaves 5,
        // which gives 355, and 355/40 = 8.875 selects index 8. A full turn gives (360 - 0) % 360 =
        // 0, which selects index 0.
        int underPointer = (int) (((360 - activity.turntableView.rotation % 360) % 360) / sector);
        assertEquals(activity.items.get(underPointer), activity.resultView.getText().toString());
    }

    @Test
    public void addedWheelIsShownKeptAndSelectable() {
        RotatingTurntableActivity activity = open();
        activity.addButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.confirmButton).performClick();
        // Confirming with an empty title sets an error on the title layout instead of adding a
        // wheel.
        assertEquals("请输入内容", ((TextInputLayout) sheet.findViewById(R.id.titleLayout)).getError().toString());

        ((EditText) sheet.findViewById(R.id.titleInput)).setText("周末去哪");
        ((EditText) sheet.findViewById(R.id.optionsInput)).setText("公园 商场 博物馆");
        sheet.findViewById(R.id.confirmButton).performClick();
        assertEquals("周末去哪", activity.titleView.getText().toString());
        assertEquals(3, activity.turntableView.count);
        // Adding the wheel raises the stored count to 7 and shows the new wheel at once.
        assertEquals(7, new TurntableStore(activity).getAll().size());

        activity.selectButton.performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking item 1 and confirming switches to the second stored wheel, which has 6 options.
        choose.getListView().setItemChecked(1, true);
        choose.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("🍳早上吃什么？", activity.titleView.getText().toString());
        assertEquals(6, activity.turntableView.count);

        // Deleting the first wheel shows the one that is first now.
        activity.selectButton.performClick();
        choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().setItemChecked(0, true);
        // The negative button deletes the checked wheel. The store drops from 7 wheels to 6.
        choose.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("🍳早上吃什么？", activity.titleView.getText().toString());
        assertEquals(6, new TurntableStore(activity).getAll().size());
    }
}
