/*
 * Opens SettingsActivity and takes the PreferenceFragmentCompat hosted in R.id.settings. It picks
 * a row of the "start" list through its choice dialog, then checks what PreferenceUtils reports.
 */
package com.app.htgjx2026.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import com.app.htgjx2026.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PreferenceUtils;

/** Settings: the start page chosen in its list is the one the shell opens on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void chosenStartPageIsTheShells() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings);

        choose(settings, "start", 1);
        // Positions are zero-based, so the second row of the list maps to the stored value "tool".
        assertEquals("tool", PreferenceUtils.getDefaultPage());
    }

    /** Taps the list setting and the row at position of its choice dialog. */
    private static void choose(PreferenceFragmentCompat settings, String key, int position) {
        settings.findPreference(key).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No row view is passed, and the position is also used as the row id.
        dialog.getListView().performItemClick(null, position, position);
        // Runs the work the click posted, such as closing the dialog, before the caller reads the
        // saved choice.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
