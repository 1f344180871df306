/*
 * Opens DefaultErrorActivity with the two extras the crash library puts on its intent: its current
 * config and a stack-trace string. The test checks that the more-info button shows a dialog whose
 * message contains that trace, and that the restart button carries its label without being
 * pressed.
 */
package com.app.htgjx2026.Crash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * The crash screen, opened as the crash handler opens it: the error's details and the restart button
 * (restarting ends the process, which a test cannot do).
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultErrorActivityTest {

    @Test
    public void showsTheErrorDetailsAndOffersARestart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig())
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom");
        // setup runs the activity through create, start and resume, so its buttons exist before
        // they are clicked.
        DefaultErrorActivity activity = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();

        activity.findViewById(R.id.customactivityoncrash_error_activity_more_info_button).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        // "boom" ends the stack trace passed in the extra, so finding it proves the dialog shows
        // what the intent carried.
        assertTrue(((TextView) details.findViewById(android.R.id.message)).getText().toString().contains("boom"));

        Button restart = activity.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        assertEquals("重新启动", restart.getText().toString());
    }
}
