/*
 * Click handler for one chip in the games filter dialog: on tap it adds a category built from the
 * chip's current text and its stored id to the activity's pager adapter, then closes the dialog.
 */
package com.app.htgjx2026.View.App;

import android.view.View;

import com.google.android.material.chip.Chip;

public class FilterChipListener implements View.OnClickListener {
    public final GamesActivity activity;
    public final Chip chip;
    public final String id;
    public FilterChipListener(GamesActivity activity, Chip chip, String id) {
        this.activity = activity;
        this.chip = chip;
        this.id = id;
    }
    @Override
    public void onClick(View v) {
        GamesActivity.getAdapter(activity).addCategory(String.valueOf(chip.getText()), id);
        GamesActivity.getDialog(activity).dismiss();
    }
}
