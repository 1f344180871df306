package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Categories: each map's "cover" picture above its "name".
 */
public class CategoryAdapter extends BaseListAdapter<HashMap<String, Object>, ItemImageNameBinding> {

    public CategoryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemImageNameBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageNameBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageNameBinding binding, HashMap<String, Object> item, int position, int viewType) {
        binding.name.setText(String.valueOf(item.get("name")));
        Glide.with(binding.image).load(HttpClient.resolve(String.valueOf(item.get("cover")))).into(binding.image);
    }
}
