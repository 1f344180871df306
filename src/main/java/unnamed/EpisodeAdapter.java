/*
 * Shows each episode map's "name" in a grid cell and checks the cell whose position was last
 * passed to setSelected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** Grid of episodes by their "name"; the selected one (the episode playing) is shown checked. */
public class EpisodeAdapter extends BaseListAdapter<HashMap, ItemEpisodeBinding> {
    /**
     * -1 matches no position, so no cell is checked until setSelected is called.
     */
    private int selected = -1;

    public EpisodeAdapter(ArrayList items) {
        super(items);
    }

    public void setSelected(int position) {
        selected = position;
        // Rebinds every row, so the previously checked cell is cleared too.
        notifyDataSetChanged();
    }

    @Override
    public ItemEpisodeBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemEpisodeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemEpisodeBinding binding, HashMap item, int position, int viewType) {
        // A map without "name" shows the text "null".
        binding.name.setText(String.valueOf(item.get("name")));
        binding.getRoot().setChecked(position == selected);
    }
}
