/*
 * Shows each result map as one card whose text is the map's "name" value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** The numbers RandomActivity generated, one card each, showing the item's "name". */
public class RandomResultAdapter extends BaseListAdapter<HashMap<String, Object>, ItemRandomResultBinding> {

    public RandomResultAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemRandomResultBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemRandomResultBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemRandomResultBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf shows a number as its digits and a missing "name" as "null".
        binding.nameText.setText(String.valueOf(item.get("name")));
    }
}
