/*
 * Binds menu entry maps to item_browser_menu rows, setting each row's icon from the entry's
 * resource id and its title text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/** The browser's bottom-sheet menu: one icon and title per entry (keys "icon" and "title"). */
public class MenuAdapter extends BaseListAdapter<HashMap<String, Object>, ItemBrowserMenuBinding> {

    public MenuAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public ItemBrowserMenuBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemBrowserMenuBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemBrowserMenuBinding binding, HashMap<String, Object> item, int position, int viewType) {
        // "icon" must hold an Integer resource id; any other type fails the cast, and an absent
        // key fails when null is unboxed.
        binding.icon.setImageResource((Integer) item.get("icon"));
        binding.title.setText(String.valueOf(item.get("title")));
    }
}
