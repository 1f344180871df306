/*
 * Binds one app-store row per map. Text fields take the map's values through String.valueOf, and
 * the logo at "img" is loaded with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of the app store lists: logo, name, "size · version · category" and the short description. */
public class HlxListAdapter extends BaseListAdapter<HashMap<String, Object>, ItemHlxAppBinding> {

    public HlxListAdapter(ArrayList<HashMap<String, Object>> apps) {
        super(apps);
    }

    @Override
    public ItemHlxAppBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemHlxAppBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemHlxAppBinding binding, HashMap<String, Object> item, int position, int viewType) {
        binding.nameText.setText(String.valueOf(item.get("name")));
        // Concatenation converts each value itself. For size 12M, version 1.0 and type Tools, the
        // line reads "12M · 1.0 · Tools".
        binding.infoText.setText(item.get("size") + " · " + item.get("version") + " · " + item.get("type"));
        binding.contentText.setText(String.valueOf(item.get("content")));
        Glide.with(binding.logoImage).load(String.valueOf(item.get("img"))).into(binding.logoImage);
    }
}
