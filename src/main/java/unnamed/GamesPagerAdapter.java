/*
 * Serves one GameList page per category map holding "name" and "id", and lets callers add or
 * remove categories at runtime. Because pages can be removed from the middle, each page gets an ID
 * from its map's identity. containsItem answers by scanning the list, and the pager uses these two
 * methods to decide which existing fragments to keep.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.App.GameList;

import java.util.ArrayList;
import java.util.HashMap;

/** One GameList page per category ({"name", "id"}); categories are added and removed by the user. */
public class GamesPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<HashMap<String, Object>> categories;

    public GamesPagerAdapter(FragmentActivity activity, ArrayList<HashMap<String, Object>> categories) {
        super(activity);
        this.categories = categories;
    }

    public void addCategory(String name, String id) {
        HashMap<String, Object> category = new HashMap<>();
        category.put("name", name);
        category.put("id", id);
        categories.add(category);
        // Notifies the index just appended: with three categories, the new map sits at index 3
        // after the add.
        notifyItemInserted(categories.size() - 1);
    }

    public void removeCategory(int position) {
        // The int overload removes by index; a position outside the list throws before the pager
        // is notified.
        categories.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        HashMap<String, Object> category = categories.get(position);
        return GameList.newInstance(String.valueOf(category.get("name")), String.valueOf(category.get("id")));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** Pages are told apart by their category, so removing one does not reuse another's page. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(categories.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan that recomputes the ID of every current category, so its cost grows with
        // the list size.
        for (int i = 0; i < categories.size(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
