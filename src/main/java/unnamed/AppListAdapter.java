/*
 * Fills store-app rows from string maps. The name, shortDesc and version values go into text
 * views, and the icon value passes through HttpClient.resolve before Glide loads it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/** Apps found in the store search: icon ("img", shared with the detail screen), name, short description, version. */
public class AppListAdapter extends BaseListAdapter<HashMap<String, String>, ItemStoreAppBinding> {

    public AppListAdapter(ArrayList<HashMap<String, String>> data) {
        super(data);
    }

    @Override
    public ItemStoreAppBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemStoreAppBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemStoreAppBinding binding, HashMap<String, String> item, int position, int viewType) {
        // A missing key gives null, which setText shows as empty text.
        binding.nameText.setText(item.get("name"));
        binding.descText.setText(item.get("shortDesc"));
        binding.versionText.setText(item.get("version"));
        // Loading into the view replaces any earlier request for the same recycled row.
        Glide.with(binding.img).load(HttpClient.resolve(item.get("icon"))).into(binding.img);
    }
}
