/*
 * Lets the user pick an image, uses it as the palette of a ColorPickerView, shows the chosen color
 * as hex text and as a swatch, and copies that text to the clipboard. Data moves in order:
 * PickCallback decodes the image and installs it as the palette. Touches on the palette fire the
 * ColorEnvelopeListener, which updates hexText and previewLayout. onCopyClick then reads hexText
 * back. hexText is therefore the only place the chosen color is kept for copying.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import unnamed.PermissionHelper;
import unnamed.PictureColorBinding;

public class PictureColorActivity extends BaseActivity {

    public PictureColorBinding binding;

    public MaterialToolbar toolbar;
    public MaterialButton pickButton;
    public ColorPickerView colorPicker;
    public TextView hexText;
    public PermissionHelper picker;
    public LinearLayout previewLayout;
    public MaterialButton copyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindViews must run first, because initListeners attaches listeners to the fields it
        // fills.
        bindViews();
        initListeners();
    }

    private void initListeners() {
        picker = new PermissionHelper(this);

        toolbar.setNavigationOnClickListener(this::onBackClick);
        pickButton.setOnClickListener(this::onPickClick);

        copyButton.setOnClickListener(this::onCopyClick);

        // A BubbleFlag in FADE mode is attached to the picker as its flag view.
        FlagView flagView = new BubbleFlag(this);
        flagView.setFlagMode(FlagMode.FADE);
        colorPicker.setFlagView(flagView);

        colorPicker.setColorListener(new ColorEnvelopeListener() {

            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean z) {
                // '#' is added in front of the envelope's hex code, so the text shown and later
                // copied carries the prefix.
                hexText.setText("#" + envelope.getHexCode());
                // The swatch gets the int color directly rather than parsing the hex text back.
                previewLayout.setBackgroundColor(envelope.getColor());
            }
        });
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        pickButton = binding.pickButton;
        colorPicker = binding.colorPickerView;
        hexText = binding.hexText;
        previewLayout = binding.colorPreview;
        copyButton = binding.copyButton;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPickClick(View view) {
        picker.pickImage(new PickCallback(this));
    }

    /**
     * Copies whatever hexText shows at that moment, including its layout text if no color has been
     * picked yet. Any exception, such as a failed clipboard lookup or cast, is caught, logged and
     * reported with a failure toast instead of crashing.
     */
    private void onCopyClick(View view) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "label" is only the clip's description; the copied content is the hex text.
            ClipData clip = ClipData.newPlainText("label", hexText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A static nested class with an explicit owner, so the callback reaches the activity's views
     * only through that reference.
     */
    static class PickCallback implements PermissionHelper.Callback {
        private final PictureColorActivity owner;

        PickCallback(PictureColorActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onImageSelected(Uri uri) {
            try {
                // Decodes the whole image at full resolution from the content Uri. If opening or
                // decoding throws, the exception is only logged and the previous palette stays in
                // place.
                Bitmap bitmap = BitmapFactory.decodeStream(owner.getContentResolver().openInputStream(uri));
                BitmapDrawable drawable = new BitmapDrawable(owner.getResources(), bitmap);
                // Replacing the palette drawable makes the picker's selector sample colors from
                // the chosen image's pixels.
                owner.colorPicker.setPaletteDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPermissionDenied() {
            Toast.makeText(owner, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
        }
    }


}
