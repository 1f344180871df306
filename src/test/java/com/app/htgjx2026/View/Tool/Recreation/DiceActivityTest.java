/*
 * Tests DiceActivity's two settings sheets. Weights set in the probability sheet decide what the
 * two dice roll, and cancelling the appearance sheet keeps the dice already built. Both tests
 * reach dialog views through ShadowDialog.getLatestDialog and let three seconds of main-looper
 * time pass so the roll can finish.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.htgjx2026.R;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DiceActivityTest {

    @Test
    public void weightsSetInTheProbabilitySheetDecideTheRoll() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiceActivity.class);
        DiceActivity activity = Robolectric.buildActivity(DiceActivity.class, intent).setup().get();
        // The screen starts with two dice and the — placeholder as the result.
        assertEquals(2, activity.binding.diceGrid.getChildCount());
        assertEquals("—", activity.binding.resultText.getText().toString());

        // Only the sixth face keeps a weight, so both dice must show 6.
        shadowOf(activity).clickMenuItem(1);
        ViewGroup faces = ShadowDialog.getLatestDialog().findViewById(R.id.llFaceList);
        assertEquals(6, faces.getChildCount());
        // The loop stops at index 4, so only the sixth face's slider keeps its starting weight.
        for (int i = 0; i < 5; i++) {
            ((Slider) faces.getChildAt(i).findViewById(R.id.sliderWeight)).setValue(0);
        }
        // Confirming applies the weights, so the roll below sums two sixes to 12.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();

        activity.binding.rollButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("12", activity.binding.resultText.getText().toString());
        assertEquals("6 + 6", activity.binding.detailText.getText().toString());
    }

    @Test
    public void closingTheAppearanceSheetUnconfirmedKeepsTheBuiltDice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiceActivity.class);
        DiceActivity activity = Robolectric.buildActivity(DiceActivity.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's content is the first child of the Material bottom-sheet container, and child
        // 4 of that content is the slider set to 4 here.
        ViewGroup root = (ViewGroup) ((ViewGroup) sheet.findViewById(
                com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        ((Slider) root.getChildAt(4)).setValue(4);
        sheet.cancel();
        // Idling lets the callbacks queued by the cancel run before the roll.
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.rollButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The detail text joins the faces with " + ", so two parts means the dice count is still
        // 2, not the unconfirmed 4.
        assertEquals(2, activity.binding.detailText.getText().toString().split(" \\+ ").length);
    }
}
