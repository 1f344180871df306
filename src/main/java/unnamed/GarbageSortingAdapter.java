/*
 * Fills each ItemGarbageSortingBinding row from a string map, showing the entry's "name", "type"
 * and "tip" values.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** Matches of GarbageSortingActivity: the item's "name", its bin "type" and the "tip". */
public class GarbageSortingAdapter extends BaseListAdapter<HashMap<String, String>, ItemGarbageSortingBinding> {

    public GarbageSortingAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemGarbageSortingBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but is not attached here.
        return ItemGarbageSortingBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemGarbageSortingBinding binding, HashMap<String, String> item, int position, int viewType) {
        // A map without one of these keys passes null to setText for that field.
        binding.nameText.setText(item.get("name"));
        binding.typeText.setText(item.get("type"));
        binding.tipText.setText(item.get("tip"));
    }
}
