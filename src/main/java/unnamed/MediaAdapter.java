/*
 * Adapter over a growable list of sniffed resource maps: add appends one row and announces only
 * that insertion, clear empties the list with a full refresh, and binding fills the url and size
 * texts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** A sniffed resource list: each row shows a resource's "url" and its "type" and "size". */
public class MediaAdapter extends BaseListAdapter<HashMap, ItemMediaBinding> {

    public MediaAdapter(ArrayList<HashMap> data) {
        super(data);
    }

    public void add(HashMap item) {
        data.add(item);
        // data.size() - 1 is the index the item just took, so only the new row is bound.
        notifyItemInserted(data.size() - 1);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemMediaBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemMediaBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemMediaBinding binding, HashMap item, int position, int viewType) {
        binding.url.setText(String.valueOf(item.get("url")));
        binding.size.setText(item.get("type") + "  " + item.get("size"));
    }
}
