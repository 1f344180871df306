/*
 * Shows one image per map. Each row inflates an image item, and Glide loads the map's "img" value,
 * passed through HttpClient.resolve, into that row's image view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wallpapers: each map's "img" picture.
 */
public class WallpaperAdapter extends BaseListAdapter<HashMap<String, Object>, ItemImageBinding> {

    public WallpaperAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public ItemImageBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemImageBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemImageBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // A missing "img" key becomes the string "null" before resolve sees it. Loading into
        // binding.image replaces any earlier Glide request on the same recycled view, so an old
        // image does not land in a reused row.
        Glide.with(binding.image).load(HttpClient.resolve(String.valueOf(item.get("img")))).into(binding.image);
    }
}
