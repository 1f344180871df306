/*
 * Shows avatar categories in a list, each row setting its text from the map's "name" entry and
 * loading the "cover" entry, passed through HttpClient.resolve, into the image with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Avatar categories (AvatarActivity): each map's "cover" picture above its "name".
 */
public class AvatarAdapter extends BaseListAdapter<HashMap<String, String>, ItemImageNameBinding> {

    public AvatarAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemImageNameBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageNameBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageNameBinding binding, HashMap<String, String> item, int position, int viewType) {
        binding.name.setText(item.get("name"));
        // Glide.with(view) ties the request to that view's lifecycle, and into the same ImageView
        // replaces any earlier load on a recycled row, so a reused holder does not keep showing
        // the previous item's cover.
        Glide.with(binding.image).load(HttpClient.resolve(item.get("cover"))).into(binding.image);
    }
}
