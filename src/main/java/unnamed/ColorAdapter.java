/*
 * Renders rows of string-keyed maps through BaseListAdapter and keeps one selected index.
 * setSelectedPosition records that index and redraws the old and new rows, and bindViewHolder
 * outlines only the row at that index.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Material base colours of MaterialColorActivity: a swatch of "color" with "title" and
 * "content" beside it. The selected row is outlined in its own colour.
 */
public class ColorAdapter extends BaseListAdapter<HashMap<String, Object>, ItemMaterialColorBinding> {
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public ColorAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /** Marks position as selected and redraws the rows that changed. */
    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Redrawing the previous row removes its outline; if position equals previous, the same
        // row is refreshed twice.
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public ItemMaterialColorBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemMaterialColorBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemMaterialColorBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, including the
        // "null" that String.valueOf gives for a missing key.
        int color = Color.parseColor(String.valueOf(item.get("color")));
        binding.swatch.setBackgroundColor(color);
        binding.titleText.setText(String.valueOf(item.get("title")));
        binding.contentText.setText(String.valueOf(item.get("content")));
        binding.card.setStrokeColor(color);
        // This is 2 dp in pixels, for example 6 at density 3.0; a width of 0 clears any outline a
        // recycled view may still carry.
        binding.card.setStrokeWidth(position == selectedPosition ? Math.round(2 * binding.card.getResources().getDisplayMetrics().density) : 0);
    }
}
