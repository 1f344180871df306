/*
 * Lets the user pick an image, shows it blurred in a preview, redraws the blur whenever the slider
 * moves, and saves what the preview currently shows. onCreate inflates the binding, copies its
 * views into fields, then attaches listeners. imageUri is the state shared across these steps:
 * PickCallback sets it, and both applyBlur and the first preview load the image from it. Each load
 * passes the slider value, cast to int, to a BlurTransform.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.BlurTransform;
import unnamed.PermissionHelper;
import unnamed.PictureBlurBinding;

public class PictureBlurActivity extends BaseActivity {

    public PictureBlurBinding binding;

    public MaterialToolbar toolbar;
    public MaterialButton pickButton;
    public MaterialButton saveButton;
    public ImageView previewView;
    public Slider blurSlider;

    public PermissionHelper picker;
    /**
     * Null until an image is chosen, and applyBlur does nothing while it stays null.
     */
    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PictureBlurBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindViews must run before initListeners, because the listeners are attached to the
        // fields it fills; in the other order those fields would still be null.
        bindViews();
        initListeners();
    }

    private void initListeners() {
        picker = new PermissionHelper(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pickButton.setOnClickListener(this::onPickClick);

        saveButton.setOnClickListener(this::onSaveClick);

        blurSlider.addOnChangeListener(this::applyBlur);
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        pickButton = binding.pickButton;
        saveButton = binding.saveButton;
        previewView = binding.previewImage;
        blurSlider = binding.blurSlider;
    }

    private void onPickClick(View view) {

        picker.pickImage(new PickCallback(this));

    }

    /**
     * Holds an explicit owner reference and reads the slider's current value, so the first preview
     * already matches the slider position.
     */
    static class PickCallback implements PermissionHelper.Callback {
        private final PictureBlurActivity owner;

        PickCallback(PictureBlurActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onImageSelected(Uri uri) {
            owner.imageUri = uri;
            // The cast truncates the float, so a slider value of 7.9 passes 7 to BlurTransform.
            Glide.with(owner).load(owner.imageUri).transform(new BlurTransform((int) owner.blurSlider.getValue())).into(owner.previewView);
        }

        @Override
        public void onPermissionDenied() {
            Toast.makeText(owner, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Its signature matches Slider.OnChangeListener, so it can be registered as a method
     * reference. Each change reloads the source image from imageUri, so blurs do not stack on top
     * of an already blurred preview.
     */
    public final void applyBlur(Slider slider, float value, boolean fromTouch) {
        if (imageUri != null) {
            Glide.with(this).load(imageUri).transform(new BlurTransform((int) value)).into(previewView);
        }
    }

    private void onSaveClick(View view) {
        AppUtils.showLoadingDialog(this);
        // The save works from the ImageView, so it stores the blurred preview. The path comes back
        // directly, which lets the loading dialog be dismissed right after the call.
        String url = BitmapSaver.saveImageView(this, previewView, "DemoUser", true);
        if (url != null) {
            Toast.makeText(this, "保存至：" + url, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
        AppUtils.dismissCurrentDialog();
    }
}
