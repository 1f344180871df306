package unnamed;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * jaredrummler's ColorPickerDialogListener under other method names: the colour picker dialog
 * calls onColorSelected / onDialogDismissed, which hand on to onRangeChanged / onPositionChanged.
 */
public interface ProgressListener extends ColorPickerDialogListener {
	void onRangeChanged(int durationMs, int positionMs);
	void onPositionChanged(int timeMs);

	@Override
	default void onColorSelected(int dialogId, int color) {
		onRangeChanged(dialogId, color);
	}

	@Override
	default void onDialogDismissed(int dialogId) {
		onPositionChanged(dialogId);
	}
}
