package com.app.htgjx2026.Widget.ColorPicker;

/**
 * The app's colour picker dialog: jaredrummler's ColorPickerDialog. Callers build it with
 * newBuilder() (setColor, setDialogType, setDialogId, setShowAlphaSlider, setAllowPresets,
 * setShowColorShades) and show(activity); the chosen colour goes to the activity's
 * ColorPickerDialogListener.onColorSelected(dialogId, color).
 */
public class ColorPickerDialog extends com.jaredrummler.android.colorpicker.ColorPickerDialog {
}
