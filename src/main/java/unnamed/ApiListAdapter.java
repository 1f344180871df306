/*
 * Binds one ItemApiBinding row per source map, reading only its name and api entries.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** The user's video sources: name and API address. */
public class ApiListAdapter extends BaseListAdapter<HashMap<String, Object>, ItemApiBinding> {

    public ApiListAdapter(ArrayList<HashMap<String, Object>> apis) {
        super(apis);
    }

    @Override
    public ItemApiBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemApiBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemApiBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // String.valueOf shows a missing entry as the text null instead of failing; key, type and
        // categories are not displayed.
        binding.name.setText(String.valueOf(item.get("name")));
        binding.api.setText(String.valueOf(item.get("api")));
    }
}
