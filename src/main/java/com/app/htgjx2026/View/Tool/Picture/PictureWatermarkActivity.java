/*
 * Lets the user pick a picture, type text and set color, size, angle, opacity and spacing, then
 * tiles that text across a copy of the picture and shows the result. Each control's listener
 * stores its value in a field and calls updateWatermark, which passes sourceBitmap and the current
 * text to drawWatermark. The decoded picture arrives through PickResultListener and the chosen
 * color through onColorSelected. drawWatermark never alters sourceBitmap, so every redraw starts
 * from the clean picture instead of stacking watermarks. The save button writes out whatever the
 * image view is showing.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.ColorPicker.ColorPickerDialog;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityPictureWatermarkBinding;
import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.PermissionHelper;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * 图片水印工具Activity
 * 功能：
 * 1. 选择图片作为水印底图
 * 2. 添加文字水印（支持颜色、大小、角度、透明度、间距）
 * 3. 预览水印效果
 * 4. 保存水印图片
 * 
 * 实现原理：
 * - 使用Canvas绘制水印文字
 * - 通过Paint设置文字样式（颜色、大小、透明度）
 * - 旋转画布实现文字旋转
 * - 通过重复绘制实现平铺效果
 */
public class PictureWatermarkActivity extends BaseActivity implements ColorPickerDialogListener {

    private ActivityPictureWatermarkBinding binding;

    /**
     * Created in bindListeners; the picture it returns is delivered to PickResultListener, not to
     * the caller of pickImage.
     */
    private PermissionHelper imagePicker;
    /**
     * Undecorated picture from the picker; it is only read and copied during drawing, never drawn
     * on.
     */
    private Bitmap sourceBitmap;
    private int textColor = Color.BLACK;
    private String text = "";
    /**
     * Multiplier applied to the text's width and height to get the tile pitch; 2.0 is the same
     * value button b1 selects.
     */
    private float spacing = 2.0f;
    /**
     * Watermark size in sp, converted to pixels inside drawWatermark.
     */
    private int textSize = 20;

    /**
     * Rotation in degrees, applied to each label around its own anchor point.
     */
    private int angle = 45;
    /**
     * Alpha from 0 to 255 that replaces the alpha channel of textColor when painting.
     */
    private int alpha = 150;

    /**
     * Every listener is attached to a view field that bindViews fills, so this must run after
     * bindViews; each slider, toggle and text change ends in updateWatermark.
     */
    private void bindListeners() {
        // 初始化图片选择器
        imagePicker = new PermissionHelper(this);

        // 工具栏返回按钮
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // 颜色选择卡片点击
        colorCard.setOnClickListener(this::onColorClick);

        // 尺寸滑块监听
        sizeSlider.addOnChangeListener(this::onTextSizeChanged);

        // 角度滑块监听
        angleSlider.addOnChangeListener(this::onAngleChanged);

        // 透明度滑块监听
        alphaSlider.addOnChangeListener(this::onAlphaChanged);

        // 间距选择，通过监听MaterialButtonToggleGroup实现
        spacingToggleGroup.addOnButtonCheckedListener(this::onSpacingChecked);

        selectImageButton.setOnClickListener(this::onSelectImageClick);

        saveButton.setOnClickListener(this::onSaveClick);

        context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is updated before redrawing so updateWatermark sees the new value;
                // clearing the box leaves text empty, and updateWatermark then shows the error
                // instead of drawing.
                text = s.toString();
                inputLayout.setErrorEnabled(false);
                //插入完成后，自动进行绘制
                updateWatermark();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        selectImageButton = binding.button1;
        saveButton = binding.button2;
        inputLayout = binding.textInputLayout;
        context = binding.textInputEditText;
        spacingToggleGroup = binding.toggle;
        sizeSlider = binding.seekbar1;
        angleSlider = binding.seekbar2;
        alphaSlider = binding.seekbar3;
        imageView = binding.img;
        colorLayout = binding.color;
        colorCard = binding.selectColor;
        constraintLayout = binding.constraint;
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 颜色选择卡片点击事件
     * 弹出颜色选择对话框
     */
    private void onColorClick(View v) {
        showColorPicker();
    }

    /**
     * Slider values are truncated to int, e.g. 20.7 becomes 20; the redraw runs on every change
     * the slider reports.
     */
    private void onTextSizeChanged(Slider slider, float value, boolean fromUser) {
        textSize = (int) value;
        updateWatermark();
    }

    private void onAngleChanged(Slider slider, float value, boolean fromUser) {
        angle = (int) value;
        updateWatermark();
    }

    private void onAlphaChanged(Slider slider, float value, boolean fromUser) {
        alpha = (int) value;
        updateWatermark();
    }

    private ImageView imageView;
    private LinearLayout colorLayout;


    private void onSelectImageClick(View v) {
        // The picked image is handled later in PickResultListener.onImageSelected, which stores it
        // and triggers its own redraw.
        imagePicker.pickImage(new PickResultListener(this));
        updateWatermark();
    }

    private void onSaveClick(View v) {
        AppUtils.showLoadingDialog(this);

        // Saves the view's current content, which is the watermarked copy once both a picture and
        // text are set; a null path means the save failed.
        String imagePath = BitmapSaver.saveImageView(this, imageView, "ToolKit", true);
        AppUtils.dismissCurrentDialog();
        if (imagePath != null) {
            Toast.makeText(this, "保存至：" + imagePath, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static nested callback that holds an explicit activity reference; it decodes the picked
     * image, stores it as sourceBitmap and redraws the preview.
     */
    private static class PickResultListener implements PermissionHelper.Callback {
        private final PictureWatermarkActivity activity;

        public PickResultListener(PictureWatermarkActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onImageSelected(Uri uri) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
                Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
                activity.sourceBitmap = bitmap;
                // The plain picture is shown before redrawing, so without text the picture still
                // appears while updateWatermark only flags the empty field.
                activity.constraintLayout.setVisibility(View.VISIBLE);
                activity.imageView.setImageDrawable(drawable);
                activity.updateWatermark();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPermissionDenied() {
            Toast.makeText(activity, "需要权限才能选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void showColorPicker() {
        new ColorPickerDialog();
        // The dialog always opens at opaque black with no alpha slider; the choice returns through
        // onColorSelected, which ignores the dialog id.
        ColorPickerDialog.newBuilder().setColor(0xFF000000)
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
        // The swatch shows the full color, but drawWatermark keeps only its red, green and blue
        // and takes alpha from the slider.
        colorLayout.setBackgroundColor(color);
        textColor = color;
        updateWatermark();
    }

    /**
     * 绘制水印
     * 功能：在图片上添加文字水印
     * 
     * 实现步骤：
     * 1. 复制图片并创建Canvas
     * 2. 设置Paint样式（颜色、大小、透明度）
     * 3. 计算水印间距和位置
     * 4. 旋转画布实现文字旋转
     * 5. 平铺绘制水印文字
     * 
     * @param sourceBitmap 原图片
     * @param text 水印文字
     * @return 添加水印后的图片
     */
    public final Bitmap drawWatermark(Bitmap sourceBitmap, String text) {
        // With no picture or no text the input is returned unchanged, so no watermark is drawn;
        // otherwise the picture is copied to a mutable ARGB_8888 bitmap so the canvas has a
        // writable target with an alpha channel while sourceBitmap stays clean.
        if (sourceBitmap == null || text.isEmpty()) {
            return sourceBitmap;
        }

        // 复制图片作为新图片，参数true表示可变
        Bitmap resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // 创建画布
        Canvas canvas = new Canvas(resultBitmap);

        // 设置画笔
        Paint paint = new Paint();
        // 设置颜色和透明度
        paint.setColor(Color.argb(alpha, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
        // 设置文字大小
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // 居中对齐
        paint.setTextAlign(Paint.Align.CENTER);

        // 计算水印平铺间距
        float textWidth = paint.measureText(text);
        // Text size is first converted from sp, e.g. 20 sp at a scaled density of 3 gives 60 px;
        // height runs from ascent to descent, covering the full line whatever characters are
        // drawn.
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // The pitch grows with the text: a label 100 px wide and 30 px tall at spacing 2.0 repeats
        // every 200 px across and 60 px down.
        float widthSpacing = textWidth * spacing;
        float heightSpacing = textHeight * spacing;

        // 计算行列数
        int maxRows = (int) (resultBitmap.getHeight() / heightSpacing) + 1;
        // Truncating and adding one covers the far edge: a 1000 px width with a 200 px pitch gives
        // 5 + 1 = 6 columns, and any part drawn past the bitmap is clipped by the canvas.
        int maxColumns = (int) (resultBitmap.getWidth() / widthSpacing) + 1;

        // 平铺绘制水印文字
        for (int i = 0; i < maxRows; i++) {
            for (int j = 0; j < maxColumns; j++) {
                // Even rows (0, 2, 4…) shift right by half a pitch, so with a 200 px pitch they
                // start at x = 100 while odd rows start at 0, giving a staggered grid.
                float x = j * widthSpacing;
                // 交错排列
                if (i % 2 == 0) {
                    // 偶数行偏移半个间距
                    x += widthSpacing / 2.0f;
                }
                float y = i * heightSpacing;

                // 以绘制点为中心旋转画布
                canvas.save();
                // Center alignment makes x the label's horizontal middle, the same point the
                // rotation pivots on; save and restore keep each rotation local, otherwise angles
                // would add up across the loop.
                canvas.rotate(angle, x, y);
                canvas.drawText(text, x, y, paint);
                canvas.restore();
            }
        }

        // A new bitmap is returned on every call; updateWatermark only hands it to the image view.
        return resultBitmap;
    }

    /**
     * 间距选择变化处理
     * 根据选中的间距按钮更新间距值
     */
    public final void onSpacingChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Toggle groups also report buttons being unchecked; only the checked event changes
        // spacing, and an id other than b1 to b3 keeps the old value but still redraws.
        if (isChecked) {
            if (checkedId == R.id.b1) {
                spacing = 2.0f;
            } else if (checkedId == R.id.b2) {
                spacing = 2.5f;
            } else if (checkedId == R.id.b3) {
                spacing = 3.0f;
            }
            updateWatermark();
        }
    }

    private MaterialToolbar toolbar;
    private MaterialButton saveButton;

    private MaterialButton selectImageButton;

    private MaterialButtonToggleGroup spacingToggleGroup;

    private TextInputEditText context;

    private TextInputLayout inputLayout;

    private MaterialCardView colorCard;

    private Slider sizeSlider, angleSlider, alphaSlider;
    private ConstraintLayout constraintLayout;

    /**
     * 更新水印显示
     * 当参数变化时重新绘制水印
     */
    public final void updateWatermark() {
        // Tests the text field that onTextChanged keeps current; when it is empty the error is
        // shown and the preview keeps its last bitmap.
        if (text.isEmpty()) {
            inputLayout.setErrorEnabled(true);
            inputLayout.setError("请输入水印内容");
            return;
        }

        text = context.getText().toString();

        Bitmap resultBitmap = drawWatermark(sourceBitmap, text);
        imageView.setImageBitmap(resultBitmap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPictureWatermarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // bindViews has to run first because bindListeners dereferences the view fields it sets.
        bindViews();
        bindListeners();
    }
}
