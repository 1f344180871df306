package unnamed;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The colour picker's listener (jaredrummler ColorPickerDialogListener) under the names the
 * activities implement: onRangeChanged(dialogId, color) for onColorSelected, onPositionChanged(dialogId)
 * for onDialogDismissed.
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
