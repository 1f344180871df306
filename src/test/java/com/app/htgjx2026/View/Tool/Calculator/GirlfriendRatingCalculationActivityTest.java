/*
 * Fills GirlfriendRatingCalculationActivity's form, submits it and checks the message of the score
 * dialog. It then presses the dialog's neutral button and checks that the chooser it starts wraps
 * a share intent whose text is that same message.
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
public class GirlfriendRatingCalculationActivityTest {

    @Test
    public void answersGiveTheScoreAndItCanBeShared() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirlfriendRatingCalculationActivity.class);
        GirlfriendRatingCalculationActivity activity =
                Robolectric.buildActivity(GirlfriendRatingCalculationActivity.class, intent).setup().get();
        var b = activity.binding;
        b.heightInput.setText("165");
        b.weightInput.setText("110");
        b.ageInput.setText("22");
        b.loyalOption.setChecked(true);
        b.gentleOption.setChecked(true);
        b.submitButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Height 165, weight 110, age 22 and the two options checked give 790.0, followed by two
        // lines of comment text.
        assertEquals("评分: 790.0 分\n她是个非常棒的伴侣，继续保持！\n优点：体贴可靠，缺点：偶尔小毛病", text);

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        // Drains posted work so the chooser start has been recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser keeps the share intent under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
