/*
 * Shows MusicSearchActivity's song results through BaseListAdapter. That adapter inflates one
 * ItemResultBinding per row with createViewHolder and fills it with bindViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** Songs found by MusicSearchActivity: the song's "name" over its singer ("content"). */
public class MusicSearchAdapter extends BaseListAdapter<HashMap<String, Object>, ItemResultBinding> {

    public MusicSearchAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemResultBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemResultBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemResultBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // Each row uses two map entries, and a missing key is shown as the text "null" by
        // String.valueOf.
        binding.nameText.setText(String.valueOf(item.get("name")));
        binding.valueText.setText(String.valueOf(item.get("content")));
    }
}
