package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Bing wallpapers: each map's picture (its "url" on s.cn.bing.net), "title" and "copyright".
 */
public class BingWallpaperAdapter extends BaseListAdapter<HashMap<String, String>, ItemBingWallpaperBinding> {

    public BingWallpaperAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemBingWallpaperBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemBingWallpaperBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemBingWallpaperBinding binding, HashMap<String, String> item, int position, int viewType) {
        binding.title.setText(item.get("title"));
        binding.copyright.setText(item.get("copyright"));
        // The url value follows the host directly, so it must start with a slash.
        Glide.with(binding.image).load(HttpClient.resolve("https://s.cn.bing.net" + item.get("url"))).into(binding.image);
    }
}
