/*
 * Shows one row per map, reading only the "标题" key, the same key toggleFavourite writes into each
 * favourites entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** The tool names of a sheet (favourites, recent updates): each row shows the entry's "标题". */
public class ToolListAdapter extends BaseListAdapter<HashMap<String, String>, ItemToolListBinding> {

    public ToolListAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    /**
     * Only swaps the field; nothing here sends a change notification.
     */
    public void setList(ArrayList<HashMap<String, String>> list) {
        data = list;
    }

    @Override
    public ItemToolListBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemToolListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemToolListBinding binding, HashMap<String, String> item, int position, int viewType) {
        // A map without "标题" gives null, which the TextView shows as empty text.
        binding.nameText.setText(item.get("标题"));
    }
}
