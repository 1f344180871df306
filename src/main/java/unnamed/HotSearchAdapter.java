/*
 * Turns each channel map into a card whose body is a numbered list built from the "|"-separated
 * titles.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One card per hot-search channel: its "title" and its titles ("content", joined by "|"), numbered
 * one per line.
 */
public class HotSearchAdapter extends BaseListAdapter<HashMap<String, Object>, ItemHotSearchBinding> {

    public HotSearchAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public ItemHotSearchBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHotSearchBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemHotSearchBinding binding, HashMap<String, Object> item, int position, int viewType) {
        binding.title.setText(String.valueOf(item.get("title")));
        StringBuilder lines = new StringBuilder();
        // The pipe is escaped because split takes a regular expression, where a bare | would match
        // the empty string. Trailing empty pieces are dropped, so "a|b|" gives two lines.
        String[] titles = String.valueOf(item.get("content")).split("\\|");
        for (int i = 0; i < titles.length; i++) {
            // A newline goes before every line but the first, so "a|b" becomes "1. a" and "2. b"
            // with no trailing break.
            lines.append(i == 0 ? "" : "\n").append(i + 1).append(". ").append(titles[i]);
        }
        binding.content.setText(lines);
    }
}
