/*
 * Supplies a ViewPager2 with one GameListFragment for each entry of a category list, passing each
 * entry's "url" value as text.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.htgjx2026.View.Tool.Other.GameListFragment;

import java.util.ArrayList;
import java.util.HashMap;

/** One GameListFragment page per game category, listing the category's "url". */
public class GamePagerAdapter extends FragmentStateAdapter {
    public final ArrayList<HashMap<String, Object>> categories;

    public GamePagerAdapter(FragmentActivity activity, ArrayList<HashMap<String, Object>> categories) {
        super(activity);
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // String.valueOf on the map value turns a missing "url" key into the text "null" rather
        // than failing. position must be within the bounds of categories.
        return GameListFragment.newInstance(String.valueOf(categories.get(position).get("url")));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
