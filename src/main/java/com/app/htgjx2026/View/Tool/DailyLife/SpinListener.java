/*
 * Bridges TurntableView spin callbacks to the activity: the result text is cleared when a spin
 * starts, then the landed text is shown and the sound played if the player exists.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import com.app.htgjx2026.Widget.TurntableView;

public class SpinListener implements TurntableView.OnSpinListener {

    private final RotatingTurntableActivity activity;

    public SpinListener(RotatingTurntableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int index, String text) {
        activity.resultView.setText(text);
        if (activity.player != null) {
            activity.player.start();
        }
    }

    @Override
    public void onStart() {
        activity.resultView.setText("");
    }
}
