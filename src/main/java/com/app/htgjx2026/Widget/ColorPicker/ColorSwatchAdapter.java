/*
 * Shows a palette of color swatches and tracks which one is selected. getView reuses a recycled
 * row by reading its ViewHolder from the view tag, then bind sets the color, border, check mark
 * and click handlers for that position. A tap stores the new selectedIndex, calls
 * notifyDataSetChanged so every visible row re-binds and only one shows the check, then reports
 * the color to the listener.
 */
package com.app.htgjx2026.Widget.ColorPicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.R;

import androidx.core.graphics.ColorUtils;

public class ColorSwatchAdapter extends BaseAdapter {

    public final OnColorSelectedListener listener;
    /**
     * Held by reference. getCount and getItem read it directly, so its length fixes the number of
     * swatches.
     */
    public final int[] colors;

    /**
     * A value of -1 means nothing is selected. No position equals -1, so no row draws the check.
     */
    public int selectedIndex;
    /**
     * Read only when a ViewHolder is built, so a change affects newly inflated rows only, not
     * recycled ones.
     */
    public int shapeMode;

    public ColorSwatchAdapter(OnColorSelectedListener listener, int[] colors, int selectedIndex, int shapeMode) {
        this.listener = listener;
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        this.shapeMode = shapeMode;
    }

    /**
     * Refreshes all rows so the check mark disappears from the one that showed it.
     */
    public void clearSelection() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids stay stable only while colors is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle. A recycled row already
        // carries its holder in the tag set by the ViewHolder constructor.
        if (view == null) {
            holder = new ViewHolder(parent.getContext());
            view = holder.itemView;
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bind(position);
        return view;
    }

    public interface OnColorSelectedListener {
        /**
         * Callback for when a swatch color is selected.
         *
         * @param newColor The new color that was selected.
         */
        void onColorSelected(int newColor);
    }

    public final class ViewHolder {

        public View itemView;
        public ImageView imageView;
        public ColorPanelView panelView;
        public int borderColor;

        public ViewHolder(Context context) {
            // shapeMode 0 uses the square item layout, anything else the circle one
            int layout = shapeMode == 0 ? R.layout.cpv_color_item_square : R.layout.cpv_color_item_circle;
            itemView = View.inflate(context, layout, null);
            panelView = itemView.findViewById(R.id.cpv_color_panel_view);
            imageView = itemView.findViewById(R.id.cpv_color_image_view);
            // Saves the layout's default border so a recycled row can get it back after a
            // low-alpha color has overridden it.
            borderColor = panelView.getBorderColor();

            // getView depends on this tag to recover the holder from a recycled view.
            itemView.setTag(this);
        }

        public void bind(int position) {
            final int color = colors[position];
            final int alpha = Color.alpha(color);

            panelView.setColor(color);
            // Resource 0 clears the image, so only the selected row shows the check drawable.
            imageView.setImageResource(selectedIndex == position ? R.drawable.cpv_preset_checked : 0);
            // Translucent colors pick a check tint by alpha. For example, alpha 128 is at most
            // 165, so it gets an opaque border and a black check, while alpha 200 gets the default
            // border and a white check. Fully opaque colors fall through to applyCheckedTint.
            if (alpha != 255) {
                if (alpha <= 165) {
                    // OR-ing in 0xFF000000 sets the alpha byte to 255 and keeps the RGB of the
                    // swatch.
                    panelView.setBorderColor(color | 0xFF000000); // this will force a border if the alpha is too low.
                    imageView.setColorFilter(0xFF000000, PorterDuff.Mode.SRC_IN);
                } else {
                    panelView.setBorderColor(borderColor);
                    imageView.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
                }
            } else {
                applyCheckedTint(position);
            }

            // Handlers are rebuilt on every bind because a recycled row may now stand for a
            // different position.
            bindClickListeners(position);
        }

        public final void bindClickListeners(final int position) {
            panelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips a redundant refresh when the swatch is already selected, but the
                    // listener is still told on every tap.
                    if (selectedIndex != position) {
                        selectedIndex = position;
                        notifyDataSetChanged();
                    }

                    listener.onColorSelected(colors[position]);
                }
            });
            panelView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    panelView.showHint();

                    // Returning true consumes the long press.
                    return true;
                }
            });
        }

        public final void applyCheckedTint(int position) {
            // Light opaque colors (luminance 0.65 or more) get a black check for contrast. Every
            // other case clears the filter, so the drawable keeps its own color.
            if (position == selectedIndex && ColorUtils.calculateLuminance(colors[position]) >= 0.65) {
                // currently selected
                imageView.setColorFilter(0xFF000000, PorterDuff.Mode.SRC_IN);
            } else {
                imageView.setColorFilter(null);
            }
        }
    }
}
