/*
 * Builds a solid-color image whose width and height come from two sliders and whose color comes
 * from a color picker dialog, previews it, and saves it. Two fields hold the shared state: bitmap
 * and fillColor. Every slider change or color choice creates a fresh ARGB_8888 bitmap from both
 * current slider values and the current color, then shows it. The activity implements
 * ColorPickerDialogListener so the dialog can return the chosen color to it. Saving reads the
 * image back from the preview.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.Widget.ColorPicker.ColorPickerDialog;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.PictureColorMakeBinding;

public class PictureColorMakeActivity extends BaseActivity implements ColorPickerDialogListener {

    public PictureColorMakeBinding binding;

    public MaterialToolbar toolbar;
    public MaterialCardView sizeCard;
    public LinearLayout backgroundLayout;
    public Slider widthSlider;
    public Slider heightSlider;
    public ImageView previewView;
    public MaterialButton saveButton;

    /**
     * Replaced with a new bitmap on every change rather than resized, and always the one currently
     * set on previewView.
     */
    public Bitmap bitmap = null;
    /**
     * Black until a color is chosen. The slider listeners read this field, so resizing keeps the
     * last chosen color.
     */
    public int fillColor = Color.BLACK; 

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureColorMakeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initListeners();
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first bitmap uses the sliders' starting values, each truncated to whole pixels, so
        // 512.6 becomes 512. Bitmap.createBitmap rejects a width or height of 0, so the sliders
        // must not go below 1.
        bitmap = Bitmap.createBitmap((int) widthSlider.getValue(), (int) heightSlider.getValue(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(fillColor);

        previewView.setImageBitmap(bitmap);

        sizeCard.setOnClickListener(this::onCardClick);

        Slider.OnChangeListener onWidthChange = new Slider.OnChangeListener() {

            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                // The new width comes from this event and the height from the other slider. For
                // example, a width of 300 and a height of 200 gives a 300x200 ARGB_8888 bitmap of
                // 240,000 bytes at 4 bytes per pixel.
                bitmap = Bitmap.createBitmap((int) value, (int) heightSlider.getValue(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(fillColor);
                previewView.setImageBitmap(bitmap);
            }
        };

        widthSlider.addOnChangeListener(onWidthChange);


        Slider.OnChangeListener onHeightChange = new Slider.OnChangeListener() {

            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {

                // Mirrors the width listener: the height comes from this event and the width is
                // read from widthSlider.
                bitmap = Bitmap.createBitmap((int) widthSlider.getValue(), (int) value, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(fillColor);
                previewView.setImageBitmap(bitmap);
            }
        };

        heightSlider.addOnChangeListener(onHeightChange);

        saveButton.setOnClickListener(this::onSaveClick);

    }

    private void bindViews() {
        toolbar = binding.toolbar;
        sizeCard = binding.colorCard;
        backgroundLayout = binding.colorPreview;
        widthSlider = binding.widthSlider;
        heightSlider = binding.heightSlider;
        previewView = binding.previewImage;
        saveButton = binding.saveButton;
    }

    private void onCardClick(View view) {
        showColorPicker();
    }

    private void onSaveClick(View view) {
        AppUtils.showLoadingDialog(this);
        // The cast holds because the preview is only ever filled through setImageBitmap, which
        // wraps the bitmap in a BitmapDrawable.
        BitmapDrawable drawable = (BitmapDrawable) previewView.getDrawable();
        String url = BitmapSaver.saveDrawable(this, drawable, "DemoUser", true);
        AppUtils.dismissCurrentDialog();
        if (url != null) {
            Toast.makeText(this, "保存至：" + url, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showColorPicker() {
        ColorPickerDialog dialog = new ColorPickerDialog();
        // Dialog id 0 is the value handed back to onColorSelected and onDialogDismissed. The alpha
        // slider is hidden and color shades are shown.
        dialog.newBuilder().setColor(Color.BLACK)
                .setDialogType(0)
                .setDialogId(0)
                .setShowAlphaSlider(false)
                .setShowColorShades(true)
                .show(this);
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        backgroundLayout.setBackgroundColor(color);
        bitmap = Bitmap.createBitmap((int) widthSlider.getValue(), (int) heightSlider.getValue(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        previewView.setImageBitmap(bitmap);
        fillColor = color;
    }

}
