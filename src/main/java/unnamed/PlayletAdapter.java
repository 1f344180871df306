package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Grid of titles with a cover: keys "pic" (cover URL), "name" and "remarks". */
public class PlayletAdapter extends BaseListAdapter<HashMap<String, Object>, ItemPlayletBinding> {

    public PlayletAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public ItemPlayletBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPlayletBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemPlayletBinding binding, HashMap<String, Object> item, int position, int viewType) {
        binding.name.setText(String.valueOf(item.get("name")));
        binding.remarks.setText(String.valueOf(item.get("remarks")));
        Glide.with(binding.cover).load(String.valueOf(item.get("pic"))).into(binding.cover);
    }
}
