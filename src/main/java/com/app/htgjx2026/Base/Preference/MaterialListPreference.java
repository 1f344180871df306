package com.app.htgjx2026.Base.Preference;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class MaterialListPreference extends ListPreference {

    public MaterialListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialListPreference(Context context) {
        super(context);
    }

    @Override
    public void onClick() {
        showSelectionDialog();
    }

    public final void showSelectionDialog() {
        final int checkedIndex = findIndexOfValue(getValue());
        final CharSequence[] entries = getEntries();

        new MaterialAlertDialogBuilder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(entries, checkedIndex, this::onDialogItemClicked)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * which below 0 comes from a dialog button, not a list row, and is ignored. which indexes getEntryValues()
     * directly, so that array must line up with the entries passed to the dialog.
     */
    public final void onDialogItemClicked(DialogInterface dialog, int which) {
        if (which >= 0 && getEntryValues() != null) {
            final String value = getEntryValues()[which].toString();
            // The value is stored only when callChangeListener(value) returns true. The dialog closes either way.
            if (callChangeListener(value)) {
                setValue(value);
            }
        }
        dialog.dismiss();
    }
}
