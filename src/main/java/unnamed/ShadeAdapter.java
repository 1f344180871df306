/*
 * Binds tone maps into ItemMaterialShadeBinding rows. Each background is painted with the parsed
 * "color", and the text colour is chosen from that colour's luminance.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The tones of one Material colour: each row is painted in its "color", with the tone name
 * ("title") and hex ("content") in black or white, whichever reads better on it.
 */
public class ShadeAdapter extends BaseListAdapter<HashMap<String, Object>, ItemMaterialShadeBinding> {

    public ShadeAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemMaterialShadeBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemMaterialShadeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemMaterialShadeBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised string. A missing
        // key becomes the text "null", which also fails to parse.
        int color = Color.parseColor(String.valueOf(item.get("color")));
        // Luminance runs from 0 to 1: "#FFFFFF" gives 1.0 and black text, while "#000000" gives 0
        // and white text. A value of exactly 0.5 also gets white.
        int textColor = ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
        binding.shadeLayout.setBackgroundColor(color);
        binding.titleText.setText(String.valueOf(item.get("title")));
        binding.contentText.setText(String.valueOf(item.get("content")));
        binding.titleText.setTextColor(textColor);
        binding.contentText.setTextColor(textColor);
    }
}
