package com.app.htgjx2026.Widget.ColorPicker;

/**
 * The colour picker dialog (jaredrummler colorpicker) under the app's name: newBuilder() comes
 * from it, and the picked colour goes to the activity as a ColorPickerDialogListener.
 */
public class ColorPickerDialog extends com.jaredrummler.android.colorpicker.ColorPickerDialog {
}
