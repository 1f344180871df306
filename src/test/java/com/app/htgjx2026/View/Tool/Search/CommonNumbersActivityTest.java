/*
 * Checks the list of common numbers. Header rows ignore taps, while a number row opens a
 * confirmation dialog whose message ends with the number. Confirming starts a dial intent for it.
 */
package com.app.htgjx2026.View.Tool.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
public class CommonNumbersActivityTest {

    @Test
    public void tappingANumberOffersToDialIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonNumbersActivity.class);
        CommonNumbersActivity activity = Robolectric.buildActivity(CommonNumbersActivity.class, intent).setup().get();
        // Runs pending main-looper work so the RecyclerView lays out its rows before view holders
        // are looked up by position.
        shadowOf(Looper.getMainLooper()).idle();

        // Row 0 is the 紧急求助电话 header, which ignores taps; row 1 is 110.
        activity.numbersList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No dialog has been shown in this test yet, so a null latest dialog proves the header tap
        // did nothing.
        assertEquals(null, ShadowDialog.getLatestDialog());
        activity.numbersList.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The number follows a blank line after the rest of the message.
        assertTrue(message, message.endsWith("\n\n110"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dial intent is read from the application's shadow after the looper has run the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a "tel:" URI opens the dialer with 110 filled in, rather than placing
        // the call.
        assertEquals("tel:110", dial.getDataString());
    }
}
