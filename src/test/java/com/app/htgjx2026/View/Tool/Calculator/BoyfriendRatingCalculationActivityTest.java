/*
 * Fills BoyfriendRatingCalculationActivity's form, presses calculate and reads the message of the
 * score dialog. It then checks that the dialog's neutral button starts a chooser whose share
 * intent carries exactly that text. A second test presses calculate on an empty form and checks
 * that the score line shows the floor of 100.0.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BoyfriendRatingCalculationActivityTest {

    /**
     * Builds the activity with a plain explicit intent and runs it through setup.
     */
    private static BoyfriendRatingCalculationActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoyfriendRatingCalculationActivity.class);
        return Robolectric.buildActivity(BoyfriendRatingCalculationActivity.class, intent).setup().get();
    }

    private static String message(AlertDialog dialog) {
        // Reads the dialog body through android.R.id.message, the standard message view of an
        // AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void answersGiveTheScoreAndItCanBeShared() {
        BoyfriendRatingCalculationActivity activity = open();
        var b = activity.binding;
        b.heightInput.setText("180");
        b.weightInput.setText("150");
        b.ageInput.setText("27");
        b.richCheckBox.setChecked(true);
        b.houseCheckBox.setChecked(true);
        b.calculateButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Height 180, weight 150, age 27 and both boxes checked give 840.0, followed by two lines
        // of comment text.
        assertEquals("评分: 840.0 分\n他是个非常棒的伴侣，继续保持！\n优点：体贴可靠，缺点：偶尔小毛病", message(dialog));

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        // The chooser start may be posted, so the looper is drained before asking which activity
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the share intent under EXTRA_INTENT, and that intent's EXTRA_TEXT must
        // equal the dialog message.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(message(dialog), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blankAnswersScoreTheFloor() {
        BoyfriendRatingCalculationActivity activity = open();
        activity.binding.calculateButton.performClick();
        String text = message((AlertDialog) ShadowDialog.getLatestDialog());
        // Only the first line is compared, so the comment lines shown for the floor score do not
        // affect this check.
        assertEquals("评分: 100.0 分", text.substring(0, text.indexOf('\n')));
    }
}
