/*
 * Hosts a PaletteView drawing canvas with a toolbar and five cards that undo, redo, switch between
 * draw and eraser mode, and clear the canvas. onCreate inflates the binding and copies its views
 * into fields. Only then does it wire the listeners, because every handler reads those fields.
 * Three always-shown toolbar menu items open a pen size dialog, open a color picker, or save the
 * canvas as an image. The chosen size and color are kept in penSize and penColor and pushed into
 * the PaletteView.
 */
package com.app.htgjx2026.View.Tool.DailyLife;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.app.htgjx2026.Widget.ColorPicker.ColorPickerDialog;
import com.app.htgjx2026.Widget.PaletteView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import unnamed.ActivityDrawBinding;
import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.DialogPenSizeBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Drawing screen built on PaletteView. It implements ColorPickerDialogListener so that onColorSelected can
 * apply a picked color to the pen.
 */
public class DrawActivity extends BaseActivity implements ColorPickerDialogListener{

    public ActivityDrawBinding binding;
    public LinearLayout toolbarLayout;
    public MaterialToolbar toolbar;
    public MaterialCardView undoCard, redoCard, drawCard, eraserCard, clearCard;
    public PaletteView paletteView;

    public int penColor = Color.BLACK;
    /**
     * Pen size in the slider's units. It seeds the slider each time the size dialog opens and is
     * replaced only when that dialog is confirmed.
     */
    public int penSize = 6;

    private void initListeners() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // Highlights the draw card at start, so the cards show draw mode as selected before any
        // tap.
        drawCard.setCardBackgroundColor(AppUtils.resolveThemeColor(this, R.attr.colorSurfaceVariant, R.color.md_theme_surfaceVariant));
        undoCard.setOnClickListener(this::onUndoClick);
        redoCard.setOnClickListener(this::onRedoClick);
        drawCard.setOnClickListener(this::onDrawModeClick);
        eraserCard.setOnClickListener(this::onEraserModeClick);
        clearCard.setOnClickListener(this::onClearClick);
    }

    private void bindViews() {
        toolbarLayout = binding.linear;
        toolbar = binding.toolbar;
        undoCard = binding.card1;
        redoCard = binding.card2;
        drawCard = binding.card3;
        eraserCard = binding.card4;
        clearCard = binding.card5;
        paletteView = binding.paletteView;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onUndoClick(View v) {
        paletteView.undo();
    }

    private void onRedoClick(View v) {
        paletteView.redo();
    }

    private void onDrawModeClick(View v) {
        // The draw and eraser mode handlers each set the background of both cards. That way
        // exactly one of the pair carries the highlight color after any tap.
        drawCard.setCardBackgroundColor(AppUtils.resolveThemeColor(this, R.attr.colorSurfaceVariant, R.color.md_theme_surfaceVariant));
        eraserCard.setCardBackgroundColor(Color.TRANSPARENT);
        paletteView.setMode(PaletteView.Mode.DRAW);
    }

    private void onEraserModeClick(View v) {
        drawCard.setCardBackgroundColor(Color.TRANSPARENT);
        eraserCard.setCardBackgroundColor(AppUtils.resolveThemeColor(this, R.attr.colorSurfaceVariant, R.color.md_theme_surfaceVariant));
        paletteView.setMode(PaletteView.Mode.ERASER);
    }

    private void onClearClick(View v) {
        paletteView.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews();
        initListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0, 1 and 2 are the values onOptionsItemSelected compares against, so they must
        // stay in step with it.
        menu.add(0, 0, 0, "画笔大小").setIcon(R.drawable.hdr_stron).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, "画笔颜色").setIcon(R.drawable.color_lens).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, "保存图片").setIcon(R.drawable.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 0) {
            DialogPenSizeBinding penBinding = DialogPenSizeBinding.inflate(LayoutInflater.from(this));
            Dialog dialog = new MaterialAlertDialogBuilder(this)
                    .setTitle("画笔大小")
                    .setPositiveButton("确定", (dialog1, which) -> {
                        dialog1.dismiss();
                        // The slider holds a float and the cast truncates, so a slider value of
                        // 7.8 would be stored and applied as 7.
                        penSize = (int) penBinding.slider.getValue();
                        paletteView.setPenRawSize(penSize);
                    })
                    .setNeutralButton("取消", (dialog1, which) -> {
                        dialog1.dismiss();
                    })
                    .setView(penBinding.getRoot())
                    .create();
            dialog.setOnShowListener(dialog1 -> {

            });
            dialog.show();
            // The starting value and the integer label formatter are set after show() on the
            // binding that is the dialog's view. The dialog therefore opens at the current penSize
            // with whole-number labels.
            penBinding.slider.setValue(penSize);
            penBinding.slider.setLabelFormatter(value -> String.valueOf((int) value));
        }
        if (id == 1) {
            showColorPicker();
        }
        if (id == 2){
            // saveView returns the saved file path or null. The toast showing the path appears
            // only when a path comes back.
            String path = BitmapSaver.saveView(this, paletteView, "LinMu", true);
            if (path != null) {
                Toast.makeText(this, "保存至：" + path, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showColorPicker() {
        new ColorPickerDialog();
        // The picker is built with black as its starting color, dialog id 0, no alpha slider and
        // color shades shown.
        ColorPickerDialog.newBuilder()
                .setColor(Color.BLACK)
                .setDialogType(0)
                .setDialogId(0)
                .setShowAlphaSlider(false)
                .setShowColorShades(true)
                .show(this);
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The color is kept in penColor as well as handed to the view, so the activity holds the
        // current pen color.
        penColor = color;
        paletteView.setPenColor(color);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }
}
