package com.app.htgjx2026.Base.Preference;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import unnamed.lh3;

public class MaterialListPreference extends ListPreference {

    public MaterialListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialListPreference(Context context) {
        super(context);
    }

    @Override
    public void Y() {
        showSelectionDialog();
    }

    public final void showSelectionDialog() {
        final int checkedIndex = Q0(U0());
        final CharSequence[] entries = R0();

        new lh3(l())
                .setTitle(J())
                .p(entries, checkedIndex, this::onDialogItemClicked)
                .setNegativeButton(android.R.string.cancel, null)
                .r();
    }

    /**
     * which below 0 comes from a dialog button, not a list row, and is ignored. which indexes T0()
     * directly, so that array must line up with the entries passed to the dialog.
     */
    public final void onDialogItemClicked(DialogInterface dialog, int which) {
        if (which >= 0 && T0() != null) {
            final String value = T0()[which].toString();
            // The value is stored only when c(value) returns true. The dialog closes either way.
            if (c(value)) {
                W0(value);
            }
        }
        dialog.dismiss();
    }
}
