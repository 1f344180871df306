/*
 * Previews an SVG icon passed in by intent, lets the user recolour all of its paths with a colour
 * picker, and saves the preview as an image from the toolbar menu. The "url" extra holds SVG
 * markup, which is parsed directly with SVG.getFromString and kept in svgUrl as the unchanged
 * source. A toggle group shows or hides the colour card. Switching colour off restores the
 * original markup, while a chosen colour is applied by recolorSvg to a copy and rendered into the
 * preview. BitmapSaver saves whatever the preview currently shows.
 */
package com.app.htgjx2026.View.Tool.Search;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import unnamed.AppUtils;
import unnamed.BitmapSaver;
import unnamed.IconMakerBinding;

public class IconMakerActivity extends BaseActivity implements ColorPickerDialogListener {

    public IconMakerBinding binding;
    public MaterialToolbar toolbar;
    public SVGImageView iconPreview;
    public TextInputEditText textInput;
    public TextInputEditText altTextInput;
    public MaterialButtonToggleGroup colorToggleGroup;
    public MaterialButton firstButton;
    public MaterialButton secondButton;
    public MaterialCardView colorCard;
    public LinearLayout colorPickerRow;

    /**
     * Starts at -1, which as an ARGB int is 0xFFFFFFFF, opaque white. It seeds the picker's
     * initial colour and is updated on each selection.
     */
    public int selectedColor = -1;
    /**
     * The unchanged source markup from the intent. Each recolouring starts from it, so colours
     * never stack on top of each other.
     */
    public String svgUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IconMakerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindViews();
        initListeners();
    }

    // Returns the text after the first occurrence of start, cut before the next occurrence of end.
    public static String extractBetween(String source, String start, String end) {
        // If start is absent, indexOf returns -1, so the cut begins at start.length() - 1. For
        // example, source "abc" with start "xy" gives "bc". If end is absent, substring(0, -1)
        // throws and the catch returns an empty string.
        String afterStart = source.substring(start.length() + source.indexOf(start));
        // An empty end means no cut, so the whole rest of the string is returned.
        if (end.isEmpty()) {
            return afterStart;
        } else {
            try {
                return afterStart.substring(0, afterStart.indexOf(end));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public static MaterialCardView getColorCard(IconMakerActivity activity) {
        return activity.colorCard;
    }

    public static String getSvgUrl(IconMakerActivity activity) {
        return activity.svgUrl;
    }

    public static SVGImageView getIconPreview(IconMakerActivity activity) {
        return activity.iconPreview;
    }

    private void bindViews() {
        toolbar = binding.toolbar;
        iconPreview = binding.iconPreview;
        textInput = binding.textInput;
        altTextInput = binding.altTextInput;
        colorToggleGroup = binding.colorToggleGroup;
        firstButton = binding.colorOff;
        secondButton = binding.colorOn;
        colorCard = binding.colorCard;
        colorPickerRow = binding.colorPickerRow;
    }

    private void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The save call runs inside the click handler, between showing and dismissing the
                // loading dialog. A null return is treated as failure.
                if (item.getItemId() == R.id.save) {
                    AppUtils.showLoadingDialog(IconMakerActivity.this);
                    String path = BitmapSaver.saveSvgImageView(IconMakerActivity.this,
                        getIconPreview(IconMakerActivity.this), "IconMaker", true);
                    AppUtils.dismissCurrentDialog();
                    if (path != null) {
                        android.widget.Toast.makeText(IconMakerActivity.this, "保存至：" + path, android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        android.widget.Toast.makeText(IconMakerActivity.this, "保存失败", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false reports the item as not consumed, for every item, including
                // save.
                return false;
            }
        });
        String svgName = getIntent().getStringExtra("name");
        svgUrl = getIntent().getStringExtra("url");
        toolbar.setTitle(svgName);
        // Invalid markup is only logged, and the preview is left without an SVG.
        try {
            iconPreview.setSVG(SVG.getFromString(svgUrl));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
        colorPickerRow.setOnClickListener(v -> onColorRowClick(v));
        colorToggleGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                // Both branches check isChecked because the listener also fires for the button
                // that becomes unchecked when the selection moves.
                if (checkedId == R.id.color_off && isChecked) {
                    getColorCard(IconMakerActivity.this).setVisibility(View.GONE);
                    try {
                        // Re-parsing the stored original undoes any recolouring, although
                        // selectedColor keeps its value.
                        getIconPreview(IconMakerActivity.this).setSVG(SVG.getFromString(getSvgUrl(IconMakerActivity.this)));
                    } catch (SVGParseException e) {
                        e.printStackTrace();
                    }
                } else if (checkedId == R.id.color_on && isChecked) {
                    getColorCard(IconMakerActivity.this).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onColorRowClick(View view) {
        showColorPicker(0xFF0000FF);
    }

    private void showColorPicker(int currentColor) {
        new ColorPickerDialog();
        // Opens the picker seeded with selectedColor, with no alpha slider and with shades shown.
        // The result comes back through onColorSelected, since this activity is the listener.
        ColorPickerDialog.newBuilder()
                .setColor(selectedColor)
                .setDialogType(0)
                .setDialogId(0)
                .setShowAlphaSlider(false)
                .setShowColorShades(true)
                .show(this);
    }

    // Rewrites the fill colour of every <path> element in the SVG markup.
    public String recolorSvg(String svg, int color) {
        // Splitting on "<path" leaves the markup before the first path in part 0, which is passed
        // through unchanged. Each later part holds one path's attributes and whatever follows
        // them, and gets its "<path" prefix back when appended.
        String[] pathParts = String.valueOf(svg).split("<path");
        StringBuilder paths = new StringBuilder();
        for (int i = 1; i < pathParts.length; i++) {
            String part = pathParts[i];
            if (part.contains("fill=\"")) {
                // extractBetween finds the existing fill value, which is replaced by the new
                // colour. For example, Integer.toHexString(0xFF336699) is "ff336699"; substring(2)
                // drops the alpha byte, giving "#336699".
                paths.append("<path").append(part.replaceAll(extractBetween(part, "fill=\"", "\""), "#" + Integer.toHexString(color).substring(2)));
                continue;
            }
            // A path without a fill gets the attribute written before its "/>", or where the last
            // part has "/></svg>".
            if (!part.contains("/></svg>")) {
                paths.append("<path").append(part.replaceFirst("/>", " fill=\"#" + Integer.toHexString(color).substring(2) + "\"/>"));
                continue;
            }
            // The new fill is spliced in just before the closing "\"/></svg>" that is appended
            // afterwards. For example, ` d="M0"/></svg>` becomes ` d="M0"fill="#336699"/></svg>`.
            paths.append("<path").append(part.replaceAll("/></svg>", "fill=\"" + "#" + Integer.toHexString(color).substring(2))).append("\"/></svg>");
        }
        return pathParts[0] + paths;
    }

    @Override
    public void onDialogDismissed(int newAlpha) {

    }

    @Override
    public void onColorSelected(int pickerId, int color) {
        // The picked colour is shown on the row, stored to seed the next picker, and applied to a
        // fresh copy of the original markup.
        colorPickerRow.setBackgroundColor(color);
        selectedColor = color;
        String coloredSvg = recolorSvg(svgUrl, color);
        try {
            iconPreview.setSVG(SVG.getFromString(coloredSvg));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }
}
