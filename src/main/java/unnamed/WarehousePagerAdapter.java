/*
 * Feeds a ViewPager2 one WarehouseList fragment per map in the shared list. The page count is the
 * list's size.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.App.WarehouseList;

import java.util.ArrayList;
import java.util.HashMap;

/** One WarehouseList page per warehouse, showing the warehouse's own "list" of entries. */
public class WarehousePagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference, not copied; later changes to the list appear only once the adapter is
     * notified of them.
     */
    private final ArrayList<HashMap<String, Object>> warehouses;

    public WarehousePagerAdapter(Fragment fragment, ArrayList<HashMap<String, Object>> warehouses) {
        super(fragment);
        this.warehouses = warehouses;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The map's "list" value is passed as its string form; a missing key passes the text
        // "null".
        return WarehouseList.newInstance(String.valueOf(warehouses.get(position).get("list")));
    }

    @Override
    public int getItemCount() {
        return warehouses.size();
    }
}
