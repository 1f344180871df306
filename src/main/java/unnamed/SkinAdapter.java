/*
 * Binds skin maps into ItemImageNameBinding rows, showing the name as text and loading the image
 * through Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A hero's skins (WzryImgDetailActivity): each map's "url" picture above its "name".
 */
public class SkinAdapter extends BaseListAdapter<HashMap<String, Object>, ItemImageNameBinding> {

    public SkinAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemImageNameBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageNameBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageNameBinding binding, HashMap<String, Object> item, int position, int viewType) {
        binding.name.setText(String.valueOf(item.get("name")));
        // Glide.with(view) ties the request to that view's lifecycle, and into() replaces any
        // earlier load on the recycled ImageView. The address passes through HttpClient.resolve
        // first.
        Glide.with(binding.image).load(HttpClient.resolve(String.valueOf(item.get("url")))).into(binding.image);
    }
}
